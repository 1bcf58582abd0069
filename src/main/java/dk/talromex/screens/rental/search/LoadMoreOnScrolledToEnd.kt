/*
 * Suspends and hands straight off to the view model's loadMore, returning whatever it returns.
 */
package dk.talromex.screens.rental.search

@Suppress("FunctionName")
suspend fun RentalSearchResultsViewModel.loadMoreOnScrolledToEnd() = loadMore()
