/*
 * Negates the contents' loadingMore flag, yielding true only while it is false
 */
package dk.talromex.screens.rental.search

internal class IsNotLoadingMore() : suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean = !contents.loadingMore
}
