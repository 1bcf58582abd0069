/*
 * Takes a geocoded waypoint, has the view model clear the fetching flag through the waypoint check
 * and copy, then continues location selection with that waypoint.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

internal class UpdateWaypointLocationHandler(private val model: SelectLocationViewModel) :
    suspend (GeocodedWaypoint) -> Unit {

    override suspend operator fun invoke(waypoint: GeocodedWaypoint) {
        model
            .updateExistingContentsIfNeeded(
                IsFetchingCurrentUserCoordinatesForWaypoint(),
                StopFetchingCurrentUserCoordinatesForWaypoint()
            )
        model.continueLocationSelectionFlow(waypoint, null)
    }
}
