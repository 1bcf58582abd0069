/*
 * Returns a copy of the screen contents with the given bottom sheet content set, leaving every
 * other field unchanged.
 */
package dk.talromex.screens.rental_ad.edit

fun withPeriodicityBottomSheet(
    contents: RentalAdEditCalendarBlockScreenContents,
    bottomSheetContent: RentalAdEditCalendarBlockScreenContents.BottomSheetContent
): RentalAdEditCalendarBlockScreenContents {
    return contents.copy(bottomSheetContent = bottomSheetContent)
}
