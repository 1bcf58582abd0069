package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * The route part of a ride draft that the route editor shows and changes: the waypoints, the
 * computed route (polyline, distance, duration) and the route options.
 */
data class RideDraftUIContentsForEditRoute(
    val dateTimes: List<BackendDateTime>,
    val distance: Int,
    val duration: Int,
    val geocodedWaypoints: List<GeocodedWaypoint>,
    val maxWaypointsCount: Int,
    val routePolyline: String,
    val useWaypointsAsPickup: Boolean,
    val viaFerry: Boolean,
    val viaHighway: Boolean,
)
