/*
 * Holds the single list of rides or bookings that the screen renders.
 */
package dk.talromex.screens.ridesharing.list

import dk.talromex.backend.model.domain.Dashboard

data class RidesAndBookingsScreenContents(
    val ridesAndBookings: List<Dashboard.RideOrBooking>
)
