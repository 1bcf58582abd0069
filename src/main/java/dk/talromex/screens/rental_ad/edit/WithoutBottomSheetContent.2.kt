package dk.talromex.screens.rental_ad.edit

/**
 * Clears only the sheet; selected dates and horizon action are kept.
 */
fun RentalAdEditCalendarViewModel.withoutBottomSheetContent(
    contents: RentalAdEditCalendarScreenContents,
) = contents.copy(
    bottomSheetContent = null,
)
