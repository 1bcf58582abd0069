/*
 * Maps one booking from snake_case JSON, binding each key both for reading through the constructor
 * and for writing through the getter.
 */
package dk.talromex.backend.model.legacy.ride

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

data class Booking(
    @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @param:JsonProperty("paid_amount") @get:JsonProperty("paid_amount") val paidAmount: Float,
    @param:JsonProperty("requested_seats") @get:JsonProperty("requested_seats") val requestedSeats: Int,
    @param:JsonProperty("state") @get:JsonProperty("state") val state: Dashboard.RideOrBooking.Booking.BookingState,
    @param:JsonProperty("waypoints") @get:JsonProperty("waypoints") val legacyWaypoints: List<LegacyWaypoint>?
) {
    /**
     * True only when waypoints are present and non-empty, so both null and an empty list give
     * false; it is ignored so it is never written back as JSON.
     */
    @get:JsonIgnore
    val isFlexible = legacyWaypoints.isNullOrEmpty().not()
}
