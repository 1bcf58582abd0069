/*
 * Reports whether the requested bottom sheet content differs from what the contents currently
 * show.
 */
package dk.talromex.screens.rental_ad.edit

fun isBottomSheetChanged(
    contents: RentalAdEditCalendarBlockScreenContents,
    bottomSheetContent: RentalAdEditCalendarBlockScreenContents.BottomSheetContent
): Boolean {
    return bottomSheetContent != contents.bottomSheetContent
}
