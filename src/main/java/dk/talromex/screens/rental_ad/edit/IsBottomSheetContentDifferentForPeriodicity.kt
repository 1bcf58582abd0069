/*
 * Tells whether the given bottom-sheet content, which may be null, differs from the stored one.
 */
package dk.talromex.screens.rental_ad.edit

private fun RentalAdEditCalendarBlockScreenContents.isBottomSheetContentDifferentForPeriodicity(
    content: RentalAdEditCalendarBlockScreenContents.BottomSheetContent?,
) = content != bottomSheetContent
