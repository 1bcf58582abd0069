package dk.talromex.screens.rental_ad.edit

/**
 * A null or different current sheet content counts as a change.
 */
internal suspend fun isBottomSheetContentChanged(contents: RentalAdEditCalendarBlockScreenContents, bottomSheetContent: RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker): Boolean =
    bottomSheetContent != contents.bottomSheetContent
