/*
 * Dismiss callback that calls onBottomSheetClosed on the stored view model each time it runs.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.screens.ridesharing.booking.BookingDetailViewModel

internal class CancelPassengerDialogDismissAction(
    private val viewModel: BookingDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBottomSheetClosed()
    }
}
