/*
 * Holds the single rental ad id handed to the calendar screen as its ScreenArgs.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.screens.ScreenArgs

data class RentalAdCalendarScreenArgs(
    val rentalAdId: Long
) : ScreenArgs
