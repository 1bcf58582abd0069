/*
 * Shows an editable ride route as a list whose first item is the pickup, whose last item is the
 * destination, and whose items in between are waypoints. Each edit builds a new list and assigns
 * it to route. The route setter diffs the old list against the new one with
 * EditableRideRouteDiffCallback and dispatches the changes to the RecyclerView. After each edit,
 * dispatchRideRouteUpdate reports to the owner the whole route, whether it is usable and the
 * selected waypoints. Row clicks are handed to the owner, while removing a waypoint is handled
 * inside the adapter.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import dk.talromex.R
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import dk.talromex.view.recycler.viewholder.EditableRideRouteItemViewHolder
import dk.talromex.view.widget.ride.EditableRideRouteItemView

class EditableRideRouteAdapter(
    private val onRideRouteItemClicked: (clickedItemIndex: Int, routeSize: Int, clickedItem: EditableRideRouteItem) -> Unit,
    private val onRideRouteUpdated: (
        route: List<EditableRideRouteItem>,
        isRideRouteAvailable: Boolean,
        parsedRoute: List<GeocodedWaypoint>
    ) -> Unit,
    private val refineWaypoint: Boolean,
    private val useWaypointAsPickup: Boolean
) : RecyclerView.Adapter<EditableRideRouteItemViewHolder>() {

    /**
     * Reassigning this property, not mutating a list, is what triggers the diff, which is why the
     * edit methods copy the current list with toMutableList first.
     */
    var route: List<EditableRideRouteItem> = emptyList()
        set(value) {
            val oldValue = field
            field = value
            val diffResult = DiffUtil.calculateDiff(
                EditableRideRouteDiffCallback(oldValue, value)
            )
            diffResult.dispatchUpdatesTo(this)
        }

    private fun dispatchRideRouteUpdate() {
        val selectedItemsCount = route.filterIsInstance<EditableRideRouteItem.SelectedEditableRideRouteItem>().count()
        // The route counts as available once at least two items are selected; for example, a
        // selected pickup with a placeholder destination gives 1 and reports false.
        val rideRouteAvailable = selectedItemsCount >= ROUTE_AVAILABLE_THRESHOLD
        // Keeps only the selected items' waypoints, in route order, so placeholder rows drop out
        // of the parsed route.
        val parsedRoute = route.mapNotNull {
            when (it) {
                is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
                is EditableRideRouteItem.SelectedEditableRideRouteItem -> it.geocodedWaypoint
            }
        }
        onRideRouteUpdated(route, rideRouteAvailable, parsedRoute)
    }

    private fun removeRideRouteItem(position: Int) {
        val oldRoute = this.route
        val updatedRoute = oldRoute.toMutableList()
        updatedRoute.removeAt(position)
        route = updatedRoute
        dispatchRideRouteUpdate()
    }

    override fun getItemCount(): Int = route.size

    /**
     * Sets or clears the item at position. With NO_POSITION, a waypoint is inserted, while null
     * leaves the list unchanged but still reassigns it and reports the route. Inserting expects a
     * non-empty route, since it uses size minus one as the index.
     */
    fun updateWithWaypoint(position: Int, geocodedWaypoint: GeocodedWaypoint?) {
        val oldRoute = this.route
        val updatedRoute = oldRoute.toMutableList()
        if (geocodedWaypoint != null) {
            val item = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
            if (position != NO_POSITION) {
                updatedRoute[position] = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
            } else {
                // Without a position the new waypoint goes right before the destination
                updatedRoute.add(oldRoute.size - 1, item)
            }
        } else {
            if (position != NO_POSITION) {
                // Clearing keeps the pickup and destination slots as placeholders but deletes a
                // waypoint outright; in a three-item route, position 0 resets the pickup title,
                // position 2 resets the destination title, and position 1 removes the item,
                // leaving two.
                when (position) {
                    0 -> {
                        updatedRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(
                            titleRes = R.string.ride_create_where_from
                        )
                    }
                    oldRoute.size - 1 -> {
                        updatedRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(
                            titleRes = R.string.ride_create_where_to
                        )
                    }
                    else -> {
                        updatedRoute.removeAt(position)
                    }
                }
            }
        }
        route = updatedRoute
        dispatchRideRouteUpdate()
    }

    override fun onBindViewHolder(
        holder: EditableRideRouteItemViewHolder,
        position: Int
    ) {
        val rideRouteItem = route[position]
        val view = (holder.itemView as EditableRideRouteItemView)
        // Only rows strictly between the first and last are waypoints, and only they get a remove
        // action.
        val isWaypoint = position != 0 && position != route.size - 1
        val isPickupOrDestination = position == 0 || position == route.size - 1
        view.bind(
            route = route,
            position = position,
            isWaypoint = isWaypoint,
            isClickable = (refineWaypoint && isPickupOrDestination) || useWaypointAsPickup
        )
        view.setOnClickListener {
            // The index is looked up again at click time because removals shift positions after
            // this row was bound; indexOf returns the first item equal to the bound one.
            val clickedItemIndex = route.indexOf(rideRouteItem)
            onRideRouteItemClicked(clickedItemIndex, route.size, rideRouteItem)
        }
        if (isWaypoint) {
            view.setRemoveRideRouteItemListener {
                val clickedItemIndex = route.indexOf(rideRouteItem)
                removeRideRouteItem(clickedItemIndex)
            }
        } else {
            // Holders are reused, so without clearing, a row that once showed a waypoint would
            // keep its remove action.
            view.setRemoveRideRouteItemListener(null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EditableRideRouteItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = (inflater.inflate(R.layout.view_editable_ride_route_list_item, parent, false)) as EditableRideRouteItemView

        return EditableRideRouteItemViewHolder(view)
    }

    companion object {
        const val ROUTE_AVAILABLE_THRESHOLD = 2
        /**
         * Sentinel that updateWithWaypoint checks to mean that no existing row is targeted.
         */
        const val NO_POSITION = 9999
    }
}
