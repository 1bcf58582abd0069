/*
 * Builds the idle refining state for a waypoint: it is stored as the refined location with its own
 * coordinates, and any earlier address-fetch failure is cleared in the same copy.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

internal suspend fun SelectLocationViewModel.fetchRefinedCoordinatesIdleWithWaypoint(
  contents: SelectLocationScreenContents,
  geocodedWaypoint: GeocodedWaypoint
): SelectLocationScreenContents {
  return contents.copy(
    fetchAddressFailed = false,
    geocodedWaypointRefined = geocodedWaypoint,
    geocodedWaypointRefinedCoordinates = geocodedWaypoint.coordinates,
    locationRefiningState = LocationRefiningState.Idle
  )
}
