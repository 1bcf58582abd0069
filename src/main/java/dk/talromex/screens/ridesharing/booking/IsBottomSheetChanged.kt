/*
 * Returns a predicate that is true when the contents hold a different bottom sheet.
 */
package dk.talromex.screens.ridesharing.booking

internal fun isBottomSheetChanged(bottomSheetContent: BookingDetailScreenContents.BottomSheetContent.ParagraphItems): (BookingDetailScreenContents) -> Boolean = { it ->
    bottomSheetContent != it.bottomSheetContent
}
