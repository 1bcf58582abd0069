/*
 * Marks refining as Fetching, leaving the waypoint, coordinates and failure flag unchanged.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.fetchRefinedCoordinatesResetToFetching(contents: SelectLocationScreenContents): SelectLocationScreenContents {
  return contents.copy(locationRefiningState = LocationRefiningState.Fetching)
}
