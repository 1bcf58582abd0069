/*
 * Maps a ride offer from snake_case JSON and derives seat and request counts from its nested
 * bookings. The derived values are computed once at construction from the lists passed in, and are
 * hidden from serialization.
 */
package dk.talromex.backend.model.legacy.ride

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.payment.PaymentOption
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

/**
 * The JSON key user is held as owner and price_amount as price.
 */
data class Ride(
    @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @param:JsonProperty("active") @get:JsonProperty("active") val active: Boolean,
    @param:JsonProperty("seats_count") @get:JsonProperty("seats_count") val seatsCount: Int,
    @param:JsonProperty("user") @get:JsonProperty("user") val owner: RideUser,
    @param:JsonProperty("quick_booking") @get:JsonProperty("quick_booking") val quickBooking: Boolean,
    @param:JsonProperty("motorway_preference") @get:JsonProperty("motorway_preference") val motorwayPreference: Boolean,
    @param:JsonProperty("via_ferry") @get:JsonProperty("via_ferry") val isViaFerry: Boolean,
    @param:JsonProperty("comfort_preference") @get:JsonProperty("comfort_preference") val comfortPreference: Boolean,
    @param:JsonProperty("price_amount") @get:JsonProperty("price_amount") val price: Float,
    @param:JsonProperty("price_currency") @get:JsonProperty("price_currency") val currency: String,
    @param:JsonProperty("payment_options") @get:JsonProperty("payment_options") val paymentOptions: List<PaymentOption>,
    @param:JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time") val dateTime: BackendDateTime,
    @param:JsonProperty("waypoints") @get:JsonProperty("waypoints") val legacyWaypoints: List<LegacyWaypoint>,
    @param:JsonProperty("accepted_bookings") @get:JsonProperty("accepted_bookings") val acceptedBookings: List<Booking>?,
    @param:JsonProperty("requested_bookings") @get:JsonProperty("requested_bookings") val requestedBookings: List<Booking>?
) {
    // A null list counts as zero, the same as an empty one.
    @get:JsonIgnore
    val requestedBookingsCount = requestedBookings?.size ?: 0

    // Only accepted bookings hold seats, so requested ones are not counted. For example, accepted
    // bookings asking for 1 and 2 seats give 3, and null gives 0.
    @get:JsonIgnore
    val takenSeats = acceptedBookings?.sumOf { it.requestedSeats } ?: 0

    // Not clamped: with 4 seats and 3 taken this is 1, and it goes negative if accepted seats
    // exceed seatsCount.
    @get:JsonIgnore
    val vacantSeatsCount = seatsCount - takenSeats
}
