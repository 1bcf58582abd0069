/*
 * Returns true when the given result differs, by equals, from the pending one, and also when
 * nothing is pending.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.legacy.AutocompleteResult

internal fun SelectLocationScreenContents.isAutocompleteResultChanged(autocompleteResult: AutocompleteResult): Boolean {
    return fetchingDetailsAutocompleteResult != autocompleteResult
}
