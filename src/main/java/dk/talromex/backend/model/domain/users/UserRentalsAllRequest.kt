package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Asks for one section of the rentals tab in full: the section's filter and the values of the
 * filters the user set, keyed by each filter's server key.
 */
data class UserRentalsAllRequest(
    @JsonProperty("filter") @get:JsonProperty("filter") val filter: String,
    @JsonProperty("server_values") @get:JsonProperty("server_values") val serverValues: Map<String, Any>,
)
