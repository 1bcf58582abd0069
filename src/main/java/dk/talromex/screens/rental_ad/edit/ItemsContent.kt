/*
 * Turns a grid index into the composable for that calendar entry, passing the calendar's time zone
 * and the locale to the activity's day and month views.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem
import java.util.Locale

// Renders a single calendar grid cell: a day or a month header.
@Suppress("unused")
class ItemsContent(
	private val items: List<RentalAdCalendarItem>,
	private val activity: RentalAdEditCalendarActivity,
	private val rentalAdCalendar: RentalAdCalendar,
	private val javaLocale: Locale) {
	@Composable
	operator fun LazyGridItemScope.invoke(index: kotlin.Int) {
		// An index outside items throws; day cells get the calendar time zone, while month headers
		// get only the year-month.
		when (val item = items[index]) {
			is RentalAdCalendarItem.Day -> activity.DayView(item, rentalAdCalendar.timeZone, javaLocale)
			is RentalAdCalendarItem.Month -> activity.MonthView(item.yearMonth, javaLocale)
		}
	}
}
