/*
 * Bundles the ride draft values used when editing a ride; compared with the duplicate-ride
 * contents it lacks acceptPfa and adds bookedSeats, comfort, detourPreference, flexBooking,
 * instantBooking and preferences.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.RidePreferences

/**
 * Every property is a val with no default, so each field must be supplied at construction.
 */
data class RideDraftUIContentsForEditRide(
    val bookedSeats: Int,
    val comfort: Boolean,
    val dateTimes: List<BackendDateTime>,
    val detourPreference: DetourPreference,
    val flexBooking: Boolean,
    val geocodedWaypoints: List<GeocodedWaypoint>,
    val instantBooking: Boolean,
    val luggage: Luggage,
    val notes: String,
    val preferences: RidePreferences,
    val seatsCount: Int,
    val seatsMax: Int,
    val useWaypointsAsPickup: Boolean,
)
