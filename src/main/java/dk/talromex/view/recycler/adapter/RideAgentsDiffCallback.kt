/*
 * Tells DiffUtil how two ride agent lists relate: agents with the same id count as the same row,
 * and that row is rebound only when the two agents are not equal.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.backend.model.domain.rides.RideAgent

class RideAgentsDiffCallback(
    private val oldRideAgents: List<RideAgent>,
    private val newRideAgents: List<RideAgent>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldRideAgents.size

    override fun getNewListSize() = newRideAgents.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldRideAgents[oldItemPosition].id == newRideAgents[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldRideAgents[oldItemPosition] == newRideAgents[newItemPosition]
}
