package dk.talromex.screens.rental.search

/**
 * Returns a copy where only loadingMore changes; every other field is kept.
 */
@Suppress("FunctionName")
fun RentalSearchResultsScreenContents.setLoadingOnScrolledToEnd() =
    copy(loadingMore = true)
