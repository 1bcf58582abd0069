/*
 * Handles a failed autocomplete request by clearing the in-progress flag and emitting a generic
 * error message.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.onAutocompleteError(e: Throwable) {
    // The predicate skips the update when the flag is already cleared.
    updateExistingContentsIfNeeded(
        { contents ->
            contents.autocompleteInProgress
        },
        { contents ->
            contents.copy(autocompleteInProgress = false)
        }
    )
    emitMessageErrorUnknown()
}
