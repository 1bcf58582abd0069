/*
 * Body for creating a rental from an ad: the ad id is required, while start, end and location may
 * be null.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

data class CreateRentalRequest(
    @JsonProperty("from")
    @get:JsonProperty("from")
    val from: BackendDateTime?,
    @JsonProperty("location")
    @get:JsonProperty("location")
    val location: Location?,
    @JsonProperty("rental_ad_id")
    val rentalAdId: Long,
    @JsonProperty("to")
    @get:JsonProperty("to")
    val to: BackendDateTime?,
) {

    /**
     * Identifies a place by id and display name; unlike the outer fields, neither may be null.
     */
    data class Location(
        @JsonProperty("place_id")
        @get:JsonProperty("place_id")
        val placeId: String,
        @JsonProperty("name")
        @get:JsonProperty("name")
        val name: String,
    )
}
