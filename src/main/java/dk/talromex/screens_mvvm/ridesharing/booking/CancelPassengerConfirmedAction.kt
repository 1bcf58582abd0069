package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.screens.ridesharing.booking.BookingDetailActivity

/**
 * The booking id is fixed when the action is built and must be set by the time it runs (a null
 * comment goes as an empty message). The view model is read from
 * the activity on each call.
 */
internal class CancelPassengerConfirmedAction(
    private val activity: BookingDetailActivity,
    private val cancelPassengerBookingId: Long?
) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        val viewModel = activity.viewModel
        viewModel.onCancelPassengerConfirmed(cancelPassengerBookingId!!, message.orEmpty())
    }
}
