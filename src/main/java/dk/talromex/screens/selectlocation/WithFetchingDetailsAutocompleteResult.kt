/*
 * Returns a copy of the screen contents that marks the given autocomplete result as the one whose
 * details are being fetched, leaving the other fields as they are.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.legacy.AutocompleteResult

internal fun SelectLocationScreenContents.withFetchingDetailsAutocompleteResult(
    autocompleteResult: AutocompleteResult
): SelectLocationScreenContents {
    return copy(fetchingDetailsAutocompleteResult = autocompleteResult)
}
