/*
 * Returns copies of screen contents with the bottom sheet replaced, leaving the passed contents
 * unchanged.
 */
package dk.talromex.screens.rental_ad.edit

private fun RentalAdEditCalendarBlockScreenContents.withBottomSheetContent(
    content: RentalAdEditCalendarBlockScreenContents.BottomSheetContent?,
) = copy(bottomSheetContent = content)

/**
 * This top-level form accepts only the time-interval picker sheet and just returns a copy.
 */
internal suspend fun withBottomSheetContent(contents: RentalAdEditCalendarBlockScreenContents, bottomSheetContent: RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker): RentalAdEditCalendarBlockScreenContents =
    contents.copy(bottomSheetContent = bottomSheetContent)

/**
 * The calendar-screen form takes a non-null sheet, so it can set a sheet but never clear one.
 */
fun RentalAdEditCalendarViewModel.withBottomSheetContent(
    bottomSheetContent: RentalAdEditCalendarScreenContents.BottomSheetContent,
    contents: RentalAdEditCalendarScreenContents,
) = contents.copy(
    bottomSheetContent = bottomSheetContent,
)
