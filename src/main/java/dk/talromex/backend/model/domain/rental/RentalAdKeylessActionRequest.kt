/*
 * Wraps a single keyless action under the JSON key "action".
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdKeylessActionRequest(
    @JsonProperty("action")
    val action: RentalAdKeylessAction
)
