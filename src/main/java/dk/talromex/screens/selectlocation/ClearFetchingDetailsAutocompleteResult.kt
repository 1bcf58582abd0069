/*
 * Returns a copy of the screen contents in which no autocomplete result is waiting for its
 * details.
 */
package dk.talromex.screens.selectlocation

internal fun SelectLocationScreenContents.clearFetchingDetailsAutocompleteResult(): SelectLocationScreenContents {
    return copy(fetchingDetailsAutocompleteResult = null)
}
