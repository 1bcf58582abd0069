/*
 * Stores newly received autocomplete results and clears the in-progress flag.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.legacy.AutocompleteResult

internal suspend fun SelectLocationViewModel.onAutocompleteResults(autocompleteResults: List<AutocompleteResult>) {
    // Updates when the list differs or the flag is still set, so identical results still end a
    // running request.
    updateExistingContentsIfNeeded(
        { contents ->
            autocompleteResults != contents.autocompleteResults || contents.autocompleteInProgress
        },
        { contents ->
            contents.copy(autocompleteInProgress = false, autocompleteResults = autocompleteResults)
        }
    )
}
