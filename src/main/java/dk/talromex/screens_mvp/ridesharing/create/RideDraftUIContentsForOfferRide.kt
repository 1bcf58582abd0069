package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * The part of a ride draft that the offer-ride tab shows: route, dates, detour and flexible
 * booking.
 */
data class RideDraftUIContentsForOfferRide(
    val dateTimes: List<BackendDateTime>,
    val detourPreference: DetourPreference,
    val distance: Int,
    val duration: Int,
    val flexBooking: Boolean,
    val geocodedWaypoints: List<GeocodedWaypoint>,
    val maxWaypointsCount: Int,
    val routePolyline: String,
    val useWaypointsAsPickup: Boolean,
    val viaFerry: Boolean,
    val viaHighway: Boolean,
)
