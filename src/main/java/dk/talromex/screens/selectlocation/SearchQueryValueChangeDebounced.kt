/*
 * Commits a settled query, clearing userInputInProgress, and passes updateAutocompleteResults as
 * the finalizer; this undoes the flag applySearchQueryValueChange sets.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.applySearchQueryValueChangeDebounced(value: String) {
    updateExistingContentsIfNeeded(
        updateNeededChecker = { screenContents ->
            value != screenContents.locationSearchQuery || screenContents.userInputInProgress
        },
        newContentsProducer = { screenContents ->
            screenContents.copy(
                locationSearchQuery = value,
                userInputInProgress = false,
            )
        },
        finalizer = {
            updateAutocompleteResults()
        }
    )
}
