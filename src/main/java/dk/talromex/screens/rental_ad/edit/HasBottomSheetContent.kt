package dk.talromex.screens.rental_ad.edit

/**
 * @return Answer to the question "Is “bottomSheetContent” content set?"
 */
private fun RentalAdEditCalendarBlockScreenContents.hasBottomSheetContent() = bottomSheetContent != null
