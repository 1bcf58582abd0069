package dk.talromex.screens.rental_ad.edit

/**
 * Only the sheet content is replaced; interval and all-day flag stay.
 */
internal suspend fun withBottomSheetContent(contents: RentalAdEditCalendarBlockScreenContents, bottomSheetContent: RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker): RentalAdEditCalendarBlockScreenContents =
    contents.copy(bottomSheetContent = bottomSheetContent)
