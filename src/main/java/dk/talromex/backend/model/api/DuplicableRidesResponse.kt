/*
 * Maps the JSON reply onto Kotlin types for Jackson. Each @JsonProperty pair names the snake_case
 * key for reading through the constructor and for writing through the getter.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money

/**
 * A page of the user's earlier rides that can be offered again (users/rides/overview); more tells
 * whether another page follows.
 */
data class DuplicableRidesResponse(
    @JsonProperty("duplicable_rides")
    @get:JsonProperty("duplicable_rides")
    val duplicableRides: List<DuplicableRide>,
    @JsonProperty("more")
    @get:JsonProperty("more")
    val more: Boolean,
) {
    /**
     * One earlier ride. Its price is split into a Money.Amount and a separate currency string, and
     * dates may hold several times.
     */
    data class DuplicableRide(
        @JsonProperty("ride_id") @get:JsonProperty("ride_id") val rideId: Long,
        @JsonProperty("waypoints") @get:JsonProperty("waypoints") val waypoints: List<Waypoint>,
        @JsonProperty("dates") @get:JsonProperty("dates") val dates: List<BackendDateTime>,
        @JsonProperty("price_amount") @get:JsonProperty("price_amount") val priceAmount: Money.Amount,
        @JsonProperty("price_currency") @get:JsonProperty("price_currency") val priceCurrency: String,
    )

    /**
     * Only the stop's name is kept for each waypoint.
     */
    data class Waypoint(
        @JsonProperty("name") @get:JsonProperty("name") val name: String,
    )
}
