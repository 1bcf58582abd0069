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

/**
 * Check of the refined-waypoint update: a reverse-geocoded result always applies, as in the view
 * model's own reverse-geocoding success branch.
 */
internal fun GeocodedWaypoint.applyRefinedWaypointUpdate(): suspend (SelectLocationScreenContents) -> Boolean = { true }

/**
 * Change of the refined-waypoint update: stores this waypoint as the refined one and clears the
 * refining state back to Idle.
 */
internal fun GeocodedWaypoint.clearRefinedWaypointUpdate(): suspend (SelectLocationScreenContents) -> SelectLocationScreenContents = {
    it.copy(geocodedWaypointRefined = this, locationRefiningState = LocationRefiningState.Idle)
}
