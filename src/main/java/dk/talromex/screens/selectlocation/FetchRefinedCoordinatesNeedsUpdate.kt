/*
 * Returns false only when the contents already equal what fetchRefinedCoordinatesIdleWithWaypoint
 * would build for this waypoint.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * Coordinates are compared on their own, because the stored refined coordinates may differ from
 * the stored waypoint's coordinates.
 */
internal suspend fun SelectLocationViewModel.fetchRefinedCoordinatesNeedsUpdate(contents: SelectLocationScreenContents, geocodedWaypoint: GeocodedWaypoint): Boolean =
  contents.fetchAddressFailed ||
  geocodedWaypoint != contents.geocodedWaypointRefined ||
  geocodedWaypoint.coordinates != contents.geocodedWaypointRefinedCoordinates ||
  contents.locationRefiningState != LocationRefiningState.Idle
