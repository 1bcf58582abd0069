package dk.talromex.screens.ridesharing.booking

import backendcall.BackendCallHandler
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.rides.CancelBookingData

internal suspend fun BookingDetailViewModel.cancelPassengerConfirmed(
    message: String,
    bookingId: Long,
) {
    val data = CancelBookingData(message)
    val endpoint = RideBookingEndpoints.cancelBooking(backendClient, bookingId, data)
    // Success calls update(); any failure goes to cancelPassengerConfirmedError with the error
    // instead.
    BackendCallHandler.handle(
        endpoint = endpoint,
        error = { cancelPassengerConfirmedError(it) },
        success = { update() },
    )
}
