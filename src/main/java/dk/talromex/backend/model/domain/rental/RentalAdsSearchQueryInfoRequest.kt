/*
 * Serializes a required query string and an optional place_id under snake_case keys via Jackson.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdsSearchQueryInfoRequest(
    @JsonProperty("place_id") @get:JsonProperty("place_id") val placeId: String?,
    @JsonProperty("query") @get:JsonProperty("query") val query: String,
)
