/*
 * Yields true when the stored edit-query sheet differs from the contents' sheet; a null sheet
 * against null yields false
 */
package dk.talromex.screens.rental.search

internal class IsBottomSheetContentChanged(private val bottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery?) : suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean = bottomSheetContent != contents.bottomSheetContent
}
