/*
 * Wraps a RideCard as a RecyclerView row, with no binding of its own.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.legacy.views.ride.items.RideCard

class RideOrBookingViewHolder(rideCard: RideCard) : RecyclerView.ViewHolder(rideCard)
