/*
 * Handles a failure to free the selected dates by calling emitMessageErrorUnknown.
 */
package dk.talromex.screens.rental_ad.edit

fun RentalAdEditCalendarViewModel.onFreeSelectedDatesError() = emitMessageErrorUnknown()
