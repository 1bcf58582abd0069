/*
 * Bundles the ride draft values used when duplicating a ride into one read-only value object.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * As a data class it gets field-based equals, hashCode and copy, so a changed draft is a new
 * instance.
 */
data class RideDraftUIContentsForDuplicateRideDetails(
    val acceptPfa: Boolean,
    val dateTimes: List<BackendDateTime>,
    val geocodedWaypoints: List<GeocodedWaypoint>,
    val luggage: Luggage,
    val notes: String,
    val seatsCount: Int,
    val seatsMax: Int,
    val useWaypointsAsPickup: Boolean,
)
