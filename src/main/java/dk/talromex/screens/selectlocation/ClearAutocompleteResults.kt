/*
 * Resets autocomplete by returning a copy with progress off and no results.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationScreenContents.clearAutocompleteResults(): SelectLocationScreenContents {
  return copy(
      autocompleteInProgress = false,
      autocompleteResults = emptyList()
  )
}
