/*
 * Returns copies of screen contents with the bottom sheet set to null.
 */
package dk.talromex.screens.rental_ad.edit

private fun RentalAdEditCalendarBlockScreenContents.withoutBottomSheetContent() = copy(bottomSheetContent = null)

/**
 * Same clearing for calendar-screen contents, which are passed as an argument instead of being the
 * receiver.
 */
fun RentalAdEditCalendarViewModel.withoutBottomSheetContent(
    contents: RentalAdEditCalendarScreenContents,
) = contents.copy(
    bottomSheetContent = null,
)
