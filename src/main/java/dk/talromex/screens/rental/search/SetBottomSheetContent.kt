/*
 * Copies the screen contents with the bottom sheet replaced by the given edit-query sheet; passing
 * null clears it, like ClearBottomSheetContent
 */
package dk.talromex.screens.rental.search

internal class SetBottomSheetContent(private val bottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery?) : suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents = contents.copy(bottomSheetContent = bottomSheetContent)
}
