/*
 * Records a failed address fetch and returns refining to Idle, keeping all other fields.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.fetchRefinedCoordinatesResetToIdle(contents: SelectLocationScreenContents): SelectLocationScreenContents {
  return contents.copy(fetchAddressFailed = true, locationRefiningState = LocationRefiningState.Idle)
}
