package dk.talromex.screens.rental_ad.edit

/**
 * Returns false once withoutBottomSheetContent has set the content to null.
 */
fun RentalAdEditCalendarViewModel.hasBottomSheetContent(
    contents: RentalAdEditCalendarScreenContents,
) = contents.bottomSheetContent != null
