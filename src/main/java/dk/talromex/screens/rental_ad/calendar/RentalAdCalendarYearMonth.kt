/*
 * Groups what one month page of the rental ad calendar needs to draw its day cells: the month,
 * occupancies per date, the occupancy manager, and an optional horizon and selected date.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

data class RentalAdCalendarYearMonth(
	val yearMonth: YearMonth,
	val datesToPaddedRentalAdCalendarDayOccupanciesMap: Map<LocalDate, List<RentalAdCalendarDayOccupancy>>,
	val rentalAdOccupanciesManager: RentalAdOccupanciesManager,
	val calendarHorizon: RentalAdCalendar.CalendarHorizon?,
	val selectedDate: LocalDate?,
)
