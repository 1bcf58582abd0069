/*
 * Wraps a single Destination under the "destination" key for Jackson.
 */
package dk.talromex.backend.model.domain.destinations

import com.fasterxml.jackson.annotation.JsonProperty

data class DestinationResponse(
    @JsonProperty("destination") @get:JsonProperty("destination") val destination: Destination
)
