/*
 * Sends the cancellation message for one booking to the backend, then passes any failure to an
 * error handler or refreshes the screen on success.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.rides.CancelBookingData

internal suspend fun BookingDetailViewModel.cancelPassengerConfirmed(
    message: String,
    bookingId: Long,
) {
    val data = CancelBookingData(message)
    val endpoint = with(RideBookingEndpoints) { backendClient.cancelBooking(bookingId, data) }
    // The first lambda gets the failure; the second runs only on success.
    endpoint.fold(
        { CancelPassengerConfirmedErrorHandler(this).invoke(it) },
        { update() },
    )
}
