/*
 * Turns a failed booking acceptance into an error HUD and shows it. An API error carrying a known
 * reason gets a matching localized message, and every other failure gets a generic unknown error.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

fun BookingDetailViewModel.showAcceptBookingError(e: BackendClientError<AcceptBookingError>) {
    // Any error that is not an ApiError yields null, so it reaches the unknown branch.
    val failedError = (e as? BackendClientError.ApiError)?.data

    val progressHUDState = when (failedError?.reason) {
        AcceptBookingError.Reason.PAYMENT_FAILED -> ProgressHUDState.error(L10n.Ride.Approval.Errors.paymentFailed)
        AcceptBookingError.Reason.INSUFFICIENT_PAYMENT -> ProgressHUDState.error(L10n.Ride.Approval.Errors.overbooked)
        null -> ProgressHUDState.errorUnknown()
    }

    showProgressHUD(progressHUDState)
}
