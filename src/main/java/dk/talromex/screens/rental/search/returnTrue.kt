package dk.talromex.screens.rental.search

/**
 * Always returns true, whatever the current contents are.
 */
internal suspend fun RentalSearchResultsScreenContents.returnTrue(): Boolean {
    // The receiver is never read, so callers always get true.
    return true
}
