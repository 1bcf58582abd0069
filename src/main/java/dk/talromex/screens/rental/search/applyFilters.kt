/*
 * Builds new screen contents carrying the view model's filters and search query.
 */
package dk.talromex.screens.rental.search

/**
 * Apply filters.
 */
internal fun RentalSearchResultsViewModel.applyFilters(
    currentContents: RentalSearchResultsScreenContents
): RentalSearchResultsScreenContents {
    // Returns a copy, and loading-more is cleared whatever it was before.
    return currentContents.copy(
        loadingMore = false,
        rentalAdsSearchFilters = this.rentalAdsSearchFilters,
        rentalSearchQuery = this.rentalSearchQuery,
        searchRentalAdsFilter = this.searchRentalAdsFilter,
    )
}
