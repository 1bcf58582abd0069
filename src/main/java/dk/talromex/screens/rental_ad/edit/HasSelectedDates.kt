/*
 * Reports whether the screen contents hold at least one selected date.
 */
package dk.talromex.screens.rental_ad.edit

fun RentalAdEditCalendarScreenContents.hasSelectedDates() = selectedDates.isNotEmpty()
