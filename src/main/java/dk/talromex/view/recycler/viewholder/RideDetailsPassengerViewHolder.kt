package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.RideDetailsPassengerView

/**
 * Wraps one passenger row of a ride.
 */
class RideDetailsPassengerViewHolder(passengerView: RideDetailsPassengerView) : RecyclerView.ViewHolder(passengerView)
