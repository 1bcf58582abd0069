/*
 * Hands a geocoded waypoint to the location selection flow, passing null as the second argument.
 * Before that, it gives updateExistingContentsIfNeeded a check for a pending autocomplete detail
 * fetch and a step that clears it.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

internal suspend fun SelectLocationViewModel.continueWithGeocodedWaypoint(waypoint: GeocodedWaypoint) {
    updateExistingContentsIfNeeded(
        SelectLocationScreenContents::isFetchingDetailsPresentForWaypoint,
        SelectLocationScreenContents::clearFetchingDetailsForWaypoint
    )
    continueLocationSelectionFlow(waypoint, null)
}
