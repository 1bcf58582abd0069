/*
 * DiffUtil asks for the two sizes first, then calls areItemsTheSame on pairs of positions, and
 * areContentsTheSame only on the pairs that matched; together they let the route list move or
 * rebind waypoint rows instead of redrawing all of them.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

import dk.talromex.backend.model.domain.rides.RideDetails

/**
 * A waypoint keeps its row while its name, type and location stay; any other change rebinds it.
 */
class RideDetailsRouteDiffCallback(
    private val oldRoute: List<RideDetails.Waypoint>,
    private val newRoute: List<RideDetails.Waypoint>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldRoute.size

    override fun getNewListSize(): Int = newRoute.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldWaypoint = oldRoute[oldItemPosition]
        val newWaypoint = newRoute[newItemPosition]
        return oldWaypoint.name == newWaypoint.name && oldWaypoint.type == newWaypoint.type && oldWaypoint.location == newWaypoint.location
    }

    /**
     * A false here marks a matched row as changed, so it is rebound in place rather than removed
     * and inserted again.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRoute[oldItemPosition] == newRoute[newItemPosition]
}
