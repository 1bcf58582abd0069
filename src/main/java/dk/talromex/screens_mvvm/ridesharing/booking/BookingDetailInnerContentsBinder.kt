/*
 * Pushes one screen-contents snapshot into the inflated inner-contents views. It serves as the
 * update step of the AndroidViewBinding in BookingDetailScreenContent. It delegates each section
 * to the activity, handing over the same binding and contents each time.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.databinding.ActivityBookingDetailInnerContentsBinding

/** Binds the screen contents to the inner contents views of the booking detail screen. */
internal class BookingDetailInnerContentsBinder(
    private val activity: BookingDetailActivity,
    private val contents: BookingDetailScreenContents,
    private val requestAdapter: BookingDetailRequestAdapter,
    private val passengerAdapter: BookingDetailPassengerAdapter,
    private val priceAdapter: BookingDetailPriceAdapter
) : (ActivityBookingDetailInnerContentsBinding) -> Unit {
    /**
     * Runs with one fixed contents snapshot, so a new contents value needs a new binder instance.
     */
    override fun invoke(binding: ActivityBookingDetailInnerContentsBinding) {
        activity.showRideDetailView(binding, contents)
        // The request, passenger and price sections also get their remembered adapters, so those
        // lists are refilled rather than rebuilt.
        activity.showRequestView(binding, contents, requestAdapter)
        activity.showDriverView(binding, contents)
        activity.showActions(binding, contents)
        activity.showPassengers(binding, contents, passengerAdapter)
        activity.showPrices(binding, contents, priceAdapter)
        activity.showInsurance(binding, contents)
        activity.showMessageAllPassenger(binding, contents)
    }
}
