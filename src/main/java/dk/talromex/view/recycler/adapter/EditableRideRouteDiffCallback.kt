/*
 * Tells DiffUtil how two versions of the ride route compare: an item is unchanged only when it is
 * equal and keeps the same role, whether pickup, destination or waypoint. Identity and contents
 * use the same test, so a changed item or one that switches role is reported as removed and
 * inserted rather than updated.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

import dk.talromex.view.recycler.entity.EditableRideRouteItem

class EditableRideRouteDiffCallback(
    private val oldRoute: List<EditableRideRouteItem>,
    private val newRoute: List<EditableRideRouteItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldRoute.size
    }

    override fun getNewListSize(): Int {
        return newRoute.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areContentsTheSame(oldItemPosition, newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return arePositionRelatedContentsTheSame(oldItemPosition, newItemPosition)
                && oldRoute[oldItemPosition] == newRoute[newItemPosition]
    }

    // Items only match when they keep the same role: pickup, destination or waypoint
    private fun arePositionRelatedContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val pickupPointUnchanged = oldItemPosition == 0 && newItemPosition == 0
        // For example, adding a waypoint grows the route from 3 items to 4; old index 2 and new
        // index 3 are both destinations and match if their items are equal.
        val destinationUnchanged = oldItemPosition == oldRoute.size - 1 && newItemPosition == newRoute.size - 1
        // Any two waypoint slots match by role, so an equal waypoint whose index shifts still
        // counts as the same.
        val waypointUnchanged = oldItemPosition > 0 && oldItemPosition < (oldRoute.size - 1)
                && newItemPosition > 0 && newItemPosition < (newRoute.size - 1)
        return pickupPointUnchanged || destinationUnchanged || waypointUnchanged
    }
}
