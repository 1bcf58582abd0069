package dk.talromex.presenter.model

import dk.talromex.backend.model.domain.BackendDateTime

/**
 * What the action buttons of the booking detail screen do; built from the detail by the screen
 * and handed to its view model when a button is tapped.
 */
sealed class BookingDetailAction {
    data class EditRide(val rideId: Long) : BookingDetailAction()

    data class CancelBooking(
        val bookingId: Long,
        val departureDateTime: BackendDateTime,
        val bookingAccepted: Boolean
    ) : BookingDetailAction()

    data class CancelRide(
        val rideId: Long,
        val hasPassenger: Boolean
    ) : BookingDetailAction()
}
