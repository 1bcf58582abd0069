package dk.talromex.screens.rental_ad.edit

/**
 * @return Answer to the question "Is “bottomSheetContent” content set?"
 */
private fun RentalAdEditCalendarBlockScreenContents.hasBottomSheetContent() = bottomSheetContent != null

/**
 * Returns false once withoutBottomSheetContent has set the content to null.
 */
fun RentalAdEditCalendarViewModel.hasBottomSheetContent(
    contents: RentalAdEditCalendarScreenContents,
) = contents.bottomSheetContent != null
