/*
 * Holds the refine-location screen's state: the waypoint being refined beside the original one,
 * address-fetch, zoom and map-ready flags, a required radius, and the refining phase.
 */
package dk.talromex.screens.selectlocation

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
     * Sealed, so a when over these three phases needs no else branch.
     */
    sealed class RefiningState {
        object Idle : RefiningState()
        object Fetching : RefiningState()

        object UserInteraction : RefiningState()
    }
}
