/*
 * Compares a candidate bottom sheet with the one in the current contents by equality, so true
 * means the sheet would change.
 */
package dk.talromex.screens.rental_ad.edit

internal suspend fun isBottomSheetContentChanged(contents: RentalAdEditCalendarBlockScreenContents, bottomSheetContent: RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker): Boolean =
    bottomSheetContent != contents.bottomSheetContent

fun RentalAdEditCalendarViewModel.isBottomSheetContentChanged(
    bottomSheetContent: RentalAdEditCalendarScreenContents.BottomSheetContent,
    contents: RentalAdEditCalendarScreenContents,
) = bottomSheetContent != contents.bottomSheetContent
