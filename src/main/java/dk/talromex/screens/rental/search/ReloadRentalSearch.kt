/*
 * Ignores the given contents and triggers the view model's reload; used as an update finalizer
 */
package dk.talromex.screens.rental.search

internal class ReloadRentalSearch(private val viewModel: RentalSearchResultsViewModel) : suspend (RentalSearchResultsScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Unit = viewModel.reload()
}
