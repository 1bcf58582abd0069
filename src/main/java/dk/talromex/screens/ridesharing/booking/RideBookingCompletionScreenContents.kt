/*
 * Rendered state: the same two fields as the args, read by showContents.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingMode

data class RideBookingCompletionScreenContents(
    val bookingMode: BookingMode,
    val driverName: String,
)
