/*
 * Holds a RideAgentItemView as a RecyclerView row, with no binding logic.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.legacy.views.ride.items.RideAgentItemView

class RideAgentViewHolder(rideAgentItemView: RideAgentItemView) : RecyclerView.ViewHolder(rideAgentItemView)
