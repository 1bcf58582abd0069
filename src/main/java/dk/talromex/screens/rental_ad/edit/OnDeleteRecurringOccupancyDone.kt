/*
 * Takes a Unit value and has an empty body, so calling it changes no state.
 */
package dk.talromex.screens.rental_ad.edit

@Suppress("UNUSED_PARAMETER")
internal fun RentalAdEditCalendarViewModel.onDeleteRecurringOccupancyDone(ignored: Unit) {}
