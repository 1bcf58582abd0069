package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * Enters REFINE with the waypoint as both refined and searched, storing its coordinates
 * alongside.
 */
internal suspend fun SelectLocationViewModel.continueLocationSelectionFlowRefine(contents: SelectLocationScreenContents, geocodedWaypoint: GeocodedWaypoint): SelectLocationScreenContents {
  return contents.copy(geocodedWaypointRefined = geocodedWaypoint, geocodedWaypointRefinedCoordinates = geocodedWaypoint.coordinates, geocodedWaypointSearched = geocodedWaypoint, locationSelectionStage = LocationSelectionStage.REFINE)
}
