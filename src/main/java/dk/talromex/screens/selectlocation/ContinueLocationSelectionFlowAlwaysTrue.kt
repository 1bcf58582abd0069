/*
 * Returns true for every contents value, without reading any field.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.continueLocationSelectionFlowAlwaysTrue(contents: SelectLocationScreenContents): Boolean {
  return true
}
