package dk.talromex.screens.rental_ad.edit

/**
 * Returns a copy with no bottom sheet; other fields stay unchanged.
 */
private fun RentalAdEditCalendarBlockScreenContents.withoutBottomSheetContent() = copy(bottomSheetContent = null)
