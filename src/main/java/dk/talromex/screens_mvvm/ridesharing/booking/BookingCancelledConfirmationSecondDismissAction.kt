/*
 * Press action for the second cancellation confirmation button; each call forwards to
 * onCancelBookingConfirmationDialogDismissed.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.screens.ridesharing.booking.BookingDetailViewModel

internal class BookingCancelledConfirmationSecondDismissAction(
    private val viewModel: BookingDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onCancelBookingConfirmationDialogDismissed()
    }
}
