package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.AppEvent

/**
 * The user selected map view. Track this. Always update search results.
 */
internal suspend fun RentalSearchResultsViewModel.trackMapViewAndReload(
    currentContents: RentalSearchResultsScreenContents
) {
    // Tracked only when the given contents are in map mode, but the reload below runs in both
    // modes.
    if (currentContents.rentalSearchResultsMode == RentalSearchResultsMode.MAP) {
        this.appEventTracker.track(appEvent = AppEvent.RENTAL_RESULTS_MAP_VIEW)
    }
    this.reload()
}
