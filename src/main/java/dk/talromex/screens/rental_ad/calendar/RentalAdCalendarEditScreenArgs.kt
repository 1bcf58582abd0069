/*
 * Arguments that open the edit screen for one rental ad over a date range.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.screens.ScreenArgs
import java.time.LocalDate

data class RentalAdCalendarEditScreenArgs(
    val fromDate: LocalDate,
    val rentalAdId: Long,
    val toDate: LocalDate
) : ScreenArgs
