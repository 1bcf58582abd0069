/*
 * Copies the screen contents with bottom sheet content set to null, keeping all other fields
 */
package dk.talromex.screens.rental.search

internal class ClearBottomSheetContent() : suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents = contents.copy(bottomSheetContent = null)
}
