package dk.talromex.screens.rental_ad.edit

/**
 * Compares with !=, so a null current content always counts as changed.
 */
fun RentalAdEditCalendarViewModel.isBottomSheetContentChanged(
    bottomSheetContent: RentalAdEditCalendarScreenContents.BottomSheetContent,
    contents: RentalAdEditCalendarScreenContents,
) = bottomSheetContent != contents.bottomSheetContent
