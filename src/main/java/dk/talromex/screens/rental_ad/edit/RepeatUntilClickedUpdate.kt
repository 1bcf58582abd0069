/*
 * Returns a copy of the contents with the clicked bottom sheet content set, matching
 * withPeriodicityBottomSheet.
 */
package dk.talromex.screens.rental_ad.edit

fun withClickedBottomSheet(
    contents: RentalAdEditCalendarBlockScreenContents,
    bottomSheetContent: RentalAdEditCalendarBlockScreenContents.BottomSheetContent,
): RentalAdEditCalendarBlockScreenContents {
    return contents.copy(bottomSheetContent = bottomSheetContent)
}
