/*
 * Permits every date click, since the check returns true unconditionally.
 */
package dk.talromex.screens.rental_ad.edit

fun RentalAdEditCalendarViewModel.isDateClickAllowed() = true
