package dk.talromex.screens.rental_ad.edit

/**
 * Nothing to do when freeing the selected dates succeeds.
 */
fun RentalAdEditCalendarViewModel.onFreeSelectedDatesDone() = Unit
