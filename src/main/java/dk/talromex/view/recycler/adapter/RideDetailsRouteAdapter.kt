/*
 * Lists the waypoints of a ride route and lets only pickup and dropoff stops be tapped. Assigning
 * route diffs the old list against the new one with RideDetailsRouteDiffCallback and dispatches
 * only the changes. Each row gets the whole route plus its own index, along with a label flag
 * based on the waypoint type and a badge flag based on isFlexible.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.view.recycler.viewholder.RideDetailsRouteWaypointViewHolder
import dk.talromex.view.widget.ride.RideDetailsRouteWaypointView

class RideDetailsRouteAdapter(
    private val waypointClickedListener: Function1<RideDetails.Waypoint, Unit>,
) : RecyclerView.Adapter<RideDetailsRouteWaypointViewHolder>() {

    var route: List<RideDetails.Waypoint> = emptyList()
        set(value) {
            // The old list must be captured before field is overwritten, or the diff would compare
            // the new route with itself.
            val oldRoute = route
            field = value
            RideDetailsRouteDiffCallback(oldRoute, value).run {
                DiffUtil.calculateDiff(this).dispatchUpdatesTo(this@RideDetailsRouteAdapter)
            }
        }

    override fun getItemCount(): Int = route.size

    override fun onBindViewHolder(holder: RideDetailsRouteWaypointViewHolder, position: Int) {
        val waypoint = route[position]
        val routeWaypointView = holder.itemView as RideDetailsRouteWaypointView
        // This has no else branch, so each Type value has to be placed here as selectable or not.
        val selectable = when (waypoint.type) {
            RideDetails.Waypoint.Type.PICKUP,
            RideDetails.Waypoint.Type.DROPOFF -> true
            RideDetails.Waypoint.Type.FERRY,
            RideDetails.Waypoint.Type.NORMAL -> false
        }
        // The view receives the full route and this position rather than the waypoint alone.
        routeWaypointView.bind(
            route = route,
            waypointIndex = position,
            showLabel = selectable,
            showBadge = waypoint.isFlexible
        )
        // Non-selectable rows clear the listener because views are recycled. Without this, a view
        // that once showed a pickup would keep reporting clicks for that waypoint.
        if (selectable)
            routeWaypointView.setOnClickListener {
                waypointClickedListener(waypoint)
            }
        else
            routeWaypointView.setOnClickListener(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideDetailsRouteWaypointViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val itemView = layoutInflater.inflate(R.layout.view_ride_details_route_item, parent, false)
        return RideDetailsRouteWaypointViewHolder(itemView as RideDetailsRouteWaypointView)
    }
}
