package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.presenter.model.BookingDetailAction
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity

/** Invoked when booking cancellation is confirmed. */
internal class CancelBookingConfirmHandler(private val activity: BookingDetailActivity, private val bookingDetailAction: BookingDetailAction) :
    (String?) -> Unit {
    override fun invoke(comment: String?) {
        // Throws ClassCastException unless the action is CancelBooking. Its booking id is
        // forwarded, and a null comment goes as an empty message.
        activity.viewModel.onCancelBookingConfirmed((bookingDetailAction as BookingDetailAction.CancelBooking).bookingId, comment.orEmpty())
    }
}
