package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * Callback for a reverse-geocoded waypoint; the waypoint supplies both the check and the change.
 */
internal class RefinedWaypointResult(
    private val model: SelectLocationViewModel
) : suspend (GeocodedWaypoint) -> Unit {

    override suspend fun invoke(waypoint: GeocodedWaypoint) {
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = waypoint.applyRefinedWaypointUpdate(),
            newContentsProducer = waypoint.clearRefinedWaypointUpdate()
        )
    }
}
