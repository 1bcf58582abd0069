/*
 * Stores each typed search query and sets userInputInProgress to true; the checker reports no
 * update needed when the value equals the stored query.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.applySearchQueryValueChange(value: String) {
    updateExistingContentsIfNeeded(
        updateNeededChecker = { screenContents ->
            value != screenContents.locationSearchQuery
        },
        newContentsProducer = { screenContents ->
            screenContents.copy(
                locationSearchQuery = value,
                userInputInProgress = true,
            )
        },
    )
}
