package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.presenter.model.BookingDetailAction

/** Invoked when booking cancellation is confirmed. */
internal class CancelBookingConfirmHandler(private val activity: BookingDetailActivity, private val bookingDetailAction: BookingDetailAction) :
    (String?) -> Unit {
    override fun invoke(comment: String?) {
        // Throws ClassCastException unless the action is CancelBooking. The whole action is
        // forwarded, and the comment may be null.
        activity.viewModel.onCancelBookingConfirmed((bookingDetailAction as BookingDetailAction.CancelBooking), comment)
    }
}
