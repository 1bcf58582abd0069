package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.ride.RideDetailsRouteWaypointView

/**
 * Wraps one waypoint row of a ride's route.
 */
class RideDetailsRouteWaypointViewHolder(routeWaypointView: RideDetailsRouteWaypointView) : RecyclerView.ViewHolder(routeWaypointView)
