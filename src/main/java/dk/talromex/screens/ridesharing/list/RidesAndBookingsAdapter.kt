/*
 * Binds each RideOrBooking to a ride card and sends taps to the callbacks passed into the
 * constructor. The diff callback compares items by equality. In horizontal mode it also forces a
 * rebind when the list size crosses between one item and several, because card width there depends
 * on the item count. Only rides whose action state is MESSAGE_ALL_PASSENGERS get a message all
 * passengers listener.
 */
package dk.talromex.screens.ridesharing.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.talromex.backend.model.domain.Dashboard.RideOrBooking
import dk.talromex.databinding.ViewRideCardBinding
import dk.talromex.utils.extensions.adjustWidthForHorizontalList
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.recycler.adapter.ListAdapterOrientation

class RidesAndBookingsAdapter(
    private val listAdapterOrientation: ListAdapterOrientation,
    private val rideOrBookingClickedListener: (RideOrBooking) -> Unit,
    private val messageAllPassengersClickedListener: (RideOrBooking.Ride) -> Unit
) :
    GenericAdapter<RideOrBooking, ViewRideCardBinding>() {
    /**
     * Identity is full equality, so any change to an item's fields counts as a different item
     * rather than a content change.
     */
    override val diffCallbackBuilder =
        GenericDiffCallbackBuilder<RideOrBooking>(
            areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
            areContentsTheSame = { oldItem, _, newItem, _ ->
                val isListSizeStable = listAdapterOrientation == ListAdapterOrientation.VERTICAL || (
                    (oldListSize == 1 && newListSize == 1) ||
                        (oldListSize > 1 && newListSize > 1)
                    )

                isListSizeStable && oldItem == newItem
            }
        )

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ViewRideCardBinding.inflate(layoutInflater, parent, false)

    override fun bind(item: RideOrBooking, itemViewBinding: ViewRideCardBinding, position: Int) {
        val rideCard = itemViewBinding.root

        // The width comes from itemCount, so it is only correct when the diff forces a rebind as
        // the count changes.
        if (listAdapterOrientation == ListAdapterOrientation.HORIZONTAL) {
            rideCard.adjustWidthForHorizontalList(itemCount)
        }

        rideCard.bind(item)

        // The lambda captures the item for this bind, so a recycled card reports the item it was
        // last bound to.
        rideCard.setOnClickListener {
            rideOrBookingClickedListener(item)
        }

        // Bookings and rides with action state NONE get null, so only rides that allow messaging
        // are given a handler.
        val messageAllPassengersClickListener = when (item) {
            is RideOrBooking.Booking -> null
            is RideOrBooking.Ride -> when (item.actionState) {
                RideOrBooking.Ride.ActionState.MESSAGE_ALL_PASSENGERS -> View.OnClickListener {
                    messageAllPassengersClickedListener(item)
                }

                RideOrBooking.Ride.ActionState.NONE -> null
            }
        }

        rideCard.setMessageAllPassengersClickListener(messageAllPassengersClickListener)
    }
}
