/*
 * True unless a refined-coordinates fetch is currently marked as in progress.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.fetchRefinedCoordinatesNotFetching(contents: SelectLocationScreenContents): Boolean {
  return contents.locationRefiningState != LocationRefiningState.Fetching
}
