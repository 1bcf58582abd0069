package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.screens.ridesharing.booking.BookingDetailViewModel

/**
 * Dismiss handler that keeps the view model it was given and forwards every call to
 * onCancelBookingConfirmationDialogDismissed.
 */
internal class BookingCancelledConfirmationDismissAction(
    private val viewModel: BookingDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onCancelBookingConfirmationDialogDismissed()
    }
}
