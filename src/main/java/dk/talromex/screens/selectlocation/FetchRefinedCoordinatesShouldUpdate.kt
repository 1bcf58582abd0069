/*
 * False only for idle contents with the failure flag set, which is what
 * fetchRefinedCoordinatesResetToIdle produces.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.fetchRefinedCoordinatesShouldUpdate(contents: SelectLocationScreenContents): Boolean {
  return !contents.fetchAddressFailed || contents.locationRefiningState != LocationRefiningState.Idle
}
