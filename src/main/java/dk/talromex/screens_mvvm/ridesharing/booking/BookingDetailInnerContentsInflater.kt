/*
 * Inflates the booking detail inner contents binding. It attaches the passenger, price and request
 * adapters held by this object to the binding's three list views before returning it.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ActivityBookingDetailInnerContentsBinding
import dk.talromex.screens.ridesharing.booking.BookingDetailPassengerAdapter

internal class BookingDetailInnerContentsInflater(
    private val passengerAdapter: BookingDetailPassengerAdapter,
    private val priceAdapter: BookingDetailPriceAdapter,
    private val requestAdapter: BookingDetailRequestAdapter
) : Function3<LayoutInflater, ViewGroup, Boolean, ActivityBookingDetailInnerContentsBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ActivityBookingDetailInnerContentsBinding {
        // Each call inflates a fresh binding, passing attachToParent through unchanged. The same
        // three adapter instances are set on every binding built, so those bindings all share
        // them.
        val activityBookingDetailInnerContentsBinding = ActivityBookingDetailInnerContentsBinding.inflate(
            inflater, parent, attachToParent
        )
        activityBookingDetailInnerContentsBinding.passengersListView.setAdapter(passengerAdapter)
        activityBookingDetailInnerContentsBinding.pricesListView.setAdapter(priceAdapter)
        activityBookingDetailInnerContentsBinding.requestsListView.setAdapter(requestAdapter)
        return activityBookingDetailInnerContentsBinding
    }
}
