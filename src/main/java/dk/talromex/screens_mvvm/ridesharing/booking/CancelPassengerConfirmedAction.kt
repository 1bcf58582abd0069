package dk.talromex.screens_mvvm.ridesharing.booking

/**
 * The booking id is fixed when the action is built and may be null. The view model is read from
 * the activity on each call.
 */
internal class CancelPassengerConfirmedAction(
    private val activity: BookingDetailActivity,
    private val cancelPassengerBookingId: Long?
) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        val viewModel = activity.viewModel
        viewModel.onCancelPassengerConfirmed(cancelPassengerBookingId, p1)
    }
}
