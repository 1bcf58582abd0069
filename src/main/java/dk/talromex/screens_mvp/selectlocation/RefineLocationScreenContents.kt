/*
 * Holds the refine-location screen's whole state as an immutable value that the presenter swaps
 * for copies. originalGeocodedWaypoint stays the args waypoint, while currentGeocodedWaypoint
 * follows lookups.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

data class RefineLocationScreenContents(
        val currentGeocodedWaypoint: GeocodedWaypoint,
        val fetchAddressFailed: Boolean,
        val isUserZoomingOut: Boolean,
        val mapReady: Boolean,
        val originalGeocodedWaypoint: GeocodedWaypoint,
        val refiningState: RefiningState,
        val requiredRadius: Long
) {
    /**
     * Idle, a drag in progress, or a pending reverse-geocode lookup.
     */
    sealed class RefiningState {
        data object Idle : RefiningState()
        data object UserInteraction : RefiningState()
        data object Fetching : RefiningState()
    }
}
