/*
 * Tells the view model that the user dismissed the progress HUD.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.screens.ridesharing.booking.BookingDetailActivity

/** Invoked when the [ProgressHUD] is dismissed. */
internal class DismissProgressHudHandler(private val activity: BookingDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onDismissProgressHUD()
    }
}
