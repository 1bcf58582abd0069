/*
 * Passes a confirmed ride cancellation and its optional comment to the view model.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.presenter.model.BookingDetailAction
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity

/** Invoked when ride cancellation is confirmed. */
internal class CancelRideConfirmHandler(private val activity: BookingDetailActivity, private val bookingDetailAction: BookingDetailAction) :
    (String?) -> Unit {
    override fun invoke(comment: String?) {
        // The cast throws ClassCastException unless the action is CancelRide. The comment is
        // passed on as is and may be null.
        activity.viewModel.onCancelRideConfirmed((bookingDetailAction as BookingDetailAction.CancelRide).rideId, comment)
    }
}
