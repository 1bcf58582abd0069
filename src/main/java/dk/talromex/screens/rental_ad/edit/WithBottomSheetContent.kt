package dk.talromex.screens.rental_ad.edit

/**
 * Passing null gives the same result as withoutBottomSheetContent.
 */
private fun RentalAdEditCalendarBlockScreenContents.withBottomSheetContent(
    content: RentalAdEditCalendarBlockScreenContents.BottomSheetContent?,
) = copy(bottomSheetContent = content)
