package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Books seats on a ride, paid in cash to the driver (bookings/create_with_cash).
 */
data class BookRideWithCashData(
    @JsonProperty("ride_id") @get:JsonProperty("ride_id") val rideId: Long,
    @JsonProperty("from_waypoint_id") @get:JsonProperty("from_waypoint_id") val fromWaypointId: Long?,
    @JsonProperty("to_waypoint_id") @get:JsonProperty("to_waypoint_id") val toWaypointId: Long?,
    @JsonProperty("seats_count") @get:JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("message") @get:JsonProperty("message") val message: String?,
    @JsonProperty("pickup_latitude") @get:JsonProperty("pickup_latitude") val pickupLatitude: Double?,
    @JsonProperty("pickup_longitude") @get:JsonProperty("pickup_longitude") val pickupLongitude: Double?,
    @JsonProperty("pickup_name") @get:JsonProperty("pickup_name") val pickupName: String?,
    @JsonProperty("dropoff_latitude") @get:JsonProperty("dropoff_latitude") val dropoffLatitude: Double?,
    @JsonProperty("dropoff_longitude") @get:JsonProperty("dropoff_longitude") val dropoffLongitude: Double?,
    @JsonProperty("dropoff_name") @get:JsonProperty("dropoff_name") val dropoffName: String?,
    @JsonProperty("seat_price") @get:JsonProperty("seat_price") val seatPrice: Float?,
)
