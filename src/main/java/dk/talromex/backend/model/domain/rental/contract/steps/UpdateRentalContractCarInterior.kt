/*
 * Request body holding a free-text car interior description under the JSON key description.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalContractCarInterior(
    @get:JsonProperty("description")
    @JsonProperty("description")
    val description: String
)
