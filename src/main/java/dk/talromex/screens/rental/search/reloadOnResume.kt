package dk.talromex.screens.rental.search

/**
 * Reloads the search results when the screen resumes.
 */
internal suspend fun RentalSearchResultsViewModel.reloadOnResume() {
    // Reloads on every resume, with no check for changed filters or query.
    this.reload()
}
