package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * Enters REFINE with the waypoint as both refined and confirmed, storing its coordinates
 * alongside.
 */
internal suspend fun SelectLocationViewModel.continueLocationSelectionFlowRefine(contents: SelectLocationScreenContents, geocodedWaypoint: GeocodedWaypoint): SelectLocationScreenContents {
  return contents.copy(geocodedWaypointRefined = geocodedWaypoint, geocodedWaypointRefinedCoordinates = geocodedWaypoint.coordinates, geocodedWaypointConfirmed = geocodedWaypoint, stage = LocationSelectionStage.REFINE)
}
