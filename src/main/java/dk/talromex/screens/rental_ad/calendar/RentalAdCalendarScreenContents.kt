/*
 * Bundles what the calendar screen is given to show: locale, min and max date bounds, calendar
 * items and an occupancies manager.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate

data class RentalAdCalendarScreenContents(
    val dateAndTimeLocale: DateAndTimeLocale,
    val fromDate: LocalDate?,
    val maxDate: LocalDate,
    val minDate: LocalDate,
    val rentalAdCalendarItems: List<RentalAdCalendarItem>,
    val rentalAdOccupanciesManager: RentalAdOccupanciesManager,
    val toDate: LocalDate?,
)
