package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money

/**
 * One ride found by rides/search, with where it matches the searched pickup and drop-off.
 */
data class RideSearchResultHit(
    @JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
    @JsonProperty("driver") @get:JsonProperty("driver") val driver: RideSearchResultHitDriver,
    @JsonProperty("from") @get:JsonProperty("from") val from: String,
    @JsonProperty("to") @get:JsonProperty("to") val to: String,
    @JsonProperty("price_per_seat") @get:JsonProperty("price_per_seat") val pricePerSeat: Money,
    @JsonProperty("seats_remaining") @get:JsonProperty("seats_remaining") val seatsRemaining: Int,
    @JsonProperty("instant_booking") @get:JsonProperty("instant_booking") val instantBooking: Boolean,
    @JsonProperty("matched_pickup") @get:JsonProperty("matched_pickup") val matchedPickup: MatchedPickup?,
    @JsonProperty("matched_dropoff") @get:JsonProperty("matched_dropoff") val matchedDropoff: MatchedDropoff?,
)
