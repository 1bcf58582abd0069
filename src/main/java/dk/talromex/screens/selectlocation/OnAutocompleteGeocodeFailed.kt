/*
 * Handles a failed geocode of an autocomplete result. It hands the pending-fetch check and its
 * clearing step to updateExistingContentsIfNeeded, logs the cause wrapped in a RuntimeException,
 * then emits the unknown-error message.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.onAutocompleteGeocodeFailed(e: Throwable) {
    updateExistingContentsIfNeeded(
        SelectLocationScreenContents::isFetchingDetailsPresent,
        SelectLocationScreenContents::clearFetchingDetailsAutocompleteResult
    )
    logger.logException(RuntimeException("Unable to geocode autocomplete result", e))
    emitMessageErrorUnknown()
}
