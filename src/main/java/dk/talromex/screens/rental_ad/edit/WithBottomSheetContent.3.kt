package dk.talromex.screens.rental_ad.edit

/**
 * Only the sheet content is replaced; selected dates and items carry over.
 */
fun RentalAdEditCalendarViewModel.withBottomSheetContent(
    bottomSheetContent: RentalAdEditCalendarScreenContents.BottomSheetContent,
    contents: RentalAdEditCalendarScreenContents,
) = contents.copy(
    bottomSheetContent = bottomSheetContent,
)
