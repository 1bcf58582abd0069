/*
 * Lists rides and bookings as RideCards, either vertically or horizontally. Assigning
 * ridesAndBookings diffs the previous list against the new one and sends only the changed
 * positions to the adapter. The diff callback also receives the orientation. Binding sets the card
 * content, the tap action, and a message-all-passengers action, which only rides in the
 * MESSAGE_ALL_PASSENGERS state get.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.Dashboard.RideOrBooking
import dk.talromex.legacy.views.ride.items.RideCard
import dk.talromex.utils.extensions.adjustWidthForHorizontalList
import dk.talromex.view.recycler.viewholder.RideOrBookingViewHolder

class RidesAndBookingsAdapter(
    private val listAdapterOrientation: ListAdapterOrientation,
    private val rideOrBookingClickedListener: (RideOrBooking) -> Unit,
    private val messageAllPassengersClickedListener: (RideOrBooking.Ride) -> Unit,
) : RecyclerView.Adapter<RideOrBookingViewHolder>() {

    var ridesAndBookings = emptyList<RideOrBooking>()
        set(value) {
            // The old list is kept before the field is replaced, and the field is set before
            // dispatching, so rebinds triggered by the diff read the new list.
            val oldRidesAndBookings = field

            field = value

            RidesAndBookingsDiffCallback(listAdapterOrientation = listAdapterOrientation, oldRidesAndBookings = oldRidesAndBookings, newRidesAndBookings = value).run(DiffUtil::calculateDiff).dispatchUpdatesTo(this)
        }

    override fun getItemCount() = ridesAndBookings.size

    override fun onBindViewHolder(holder: RideOrBookingViewHolder, position: Int) {
        val rideOrBooking = ridesAndBookings[position]

        with(holder.itemView as RideCard) {
            // In horizontal lists the card width is adjusted using the current item count, so a
            // card's width can depend on how many items the list holds when the card is bound.
            if (listAdapterOrientation == ListAdapterOrientation.HORIZONTAL) adjustWidthForHorizontalList(itemCount)

            bind(rideOrBooking = rideOrBooking)
            setOnClickListener { rideOrBookingClickedListener(rideOrBooking) }
            // The action is set on every bind, null included, so each card gets the action for its
            // current item. For example, a booking or a ride in state NONE gets null.
            setMessageAllPassengersClickListener(
                when (rideOrBooking) {
                    is RideOrBooking.Booking -> null

                    is RideOrBooking.Ride -> when (rideOrBooking.actionState) {
                        RideOrBooking.Ride.ActionState.MESSAGE_ALL_PASSENGERS -> View.OnClickListener { messageAllPassengersClickedListener(rideOrBooking) }
                        RideOrBooking.Ride.ActionState.NONE -> null
                    }
                }
            )
        }
    }

    /**
     * The cast holds only because the inflated layout's root is a RideCard.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RideOrBookingViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_ride_card, parent, false) as RideCard,
    )
}
