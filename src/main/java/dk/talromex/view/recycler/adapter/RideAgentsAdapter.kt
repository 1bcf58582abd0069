/*
 * Lists ride agents in a RecyclerView. Assigning rideAgents diffs the previous list against the
 * new one and sends only the changed positions to the adapter. Each row is a RideAgentItemView
 * that binds one agent and reports taps through the lambda.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.legacy.views.ride.items.RideAgentItemView
import dk.talromex.view.recycler.viewholder.RideAgentViewHolder

class RideAgentsAdapter(
    private val rideAgentClickedListener: (RideAgent) -> Unit,
) : RecyclerView.Adapter<RideAgentViewHolder>() {

    var rideAgents = emptyList<RideAgent>()
        set(value) {
            // The old list is kept before the field is replaced, and the field is set before
            // dispatching, so rebinds triggered by the diff read the new list.
            val oldRideAgents = field

            field = value

            RideAgentsDiffCallback(oldRideAgents = oldRideAgents, newRideAgents = value).run(DiffUtil::calculateDiff).dispatchUpdatesTo(this)
        }

    override fun getItemCount() = rideAgents.size

    override fun onBindViewHolder(holder: RideAgentViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder inflates a layout whose root is a
        // RideAgentItemView.
        with(holder.itemView as RideAgentItemView) {
            val rideAgent = rideAgents[position]

            bind(rideAgent)
            setOnClickListener { rideAgentClickedListener(rideAgent) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RideAgentViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_ride_agent, parent, false) as RideAgentItemView,
    )
}
