/*
 * Yields true when any bottom sheet content is set, false when it is null
 */
package dk.talromex.screens.rental.search

internal class HasBottomSheetContent() : suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean = contents.bottomSheetContent != null
}
