package dk.talromex.screens_mvvm.ridesharing.booking

/**
 * Dismiss handler that keeps the view model it was given and forwards every call to
 * onBookingCancelledConfirmationDialogDismissed.
 */
internal class BookingCancelledConfirmationDismissAction(
    private val viewModel: BookingDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBookingCancelledConfirmationDialogDismissed()
    }
}
