/*
 * Turns a rental ad's occupancies and a date range into a flat list of calendar items, one month
 * at a time. It first builds a map from each occupied date to its rental occupancies. In that map,
 * a period running over consecutive days keeps the same row position, and gaps are filled with
 * placeholders. It then walks the months from the first date that must be shown to the last one.
 * For each month it styles every grid cell from the range limits, the owner-made occupancies,
 * today and the calendar horizon. The map is built with a running previous-day state, so it relies
 * on the manager's dates being sorted ascending.
 */
package dk.talromex.domain.model.rental_ad.calendar

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalField
import java.time.temporal.WeekFields

/**
 * Builds the items for the rental ad calendar presentation. Every displayed month gets a month item (except the first
 * one) followed by its day items, padded with invisible days so that the month is shown as full weeks.
 */
object RentalAdCalendarItemsPresentation {

	fun buildRentalAdCalendarItems(
		dateAndTimeLocale: DateAndTimeLocale,
		maxDate: LocalDate,
		minDate: LocalDate,
		preferredCalendarEndDate: LocalDate,
		preferredCalendarStartDate: LocalDate,
		rentalAdOccupanciesManager: RentalAdOccupanciesManager,
		selectedDates: List<LocalDate>
	): List<RentalAdCalendarItem> {
		// The week is measured by the locale's rules, so the first day of the week is numbered 1,
		// and that day differs between locales.
		val dayOfWeekField = WeekFields.of(dateAndTimeLocale.javaLocale).dayOfWeek()
		val firstMustDisplayDate = minOf(minDate, preferredCalendarStartDate)
		val firstYearMonth = firstMustDisplayDate.toYearMonth()
		val minSelectableDate = minDate
		// The month count is inclusive: January through March gives until = 2, plus 1, so 3
		// months.
		val nbMonths = firstYearMonth.until(
			maxOf(maxDate, preferredCalendarEndDate).toYearMonth(),
			ChronoUnit.MONTHS
		) + 1
		// The map is built once for all months, because row padding must carry over month
		// boundaries between consecutive days.
		val datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap =
			buildDatesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap(rentalAdOccupanciesManager)

		return 0.until(nbMonths).flatMap { index ->
			val yearMonth = firstYearMonth.plusMonths(index)

			buildYearMonthRentalAdCalendarItems(
				displayedPaddedRentalAdCalendarDayOccupanciesMap = datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap,
				dayOfWeekField = dayOfWeekField,
				maxDate = maxDate,
				minSelectableDate = minSelectableDate,
				rentalAdOccupancies = rentalAdOccupanciesManager,
				selectedDates = selectedDates,
				yearMonth = yearMonth,
				mustDisplayFirstDateToBuildFirstWeek = if (index == 0L) {
					// The first month's grid starts at the week of the earliest date that must be
					// shown. Later months start at the week of their first day.
					firstMustDisplayDate
				} else {
					yearMonth.atDay(1)
				},
				skipMonthItem = index == 0L
			)
		}
	}

	// region Building the days

	private fun buildYearMonthRentalAdCalendarItems(
		displayedPaddedRentalAdCalendarDayOccupanciesMap: Map<LocalDate, List<RentalAdCalendarDayOccupancy>>,
		dayOfWeekField: TemporalField,
		maxDate: LocalDate,
		minSelectableDate: LocalDate,
		rentalAdOccupancies: RentalAdOccupanciesManager,
		selectedDates: List<LocalDate>,
		yearMonth: YearMonth,
		mustDisplayFirstDateToBuildFirstWeek: LocalDate,
		skipMonthItem: Boolean,
	): List<RentalAdCalendarItem> {
		val firstDayOfMonth = yearMonth.atDay(1)
		// Selectable bounds are clamped to this month, so days outside [minDate,
		// maxSelectableDate] become UNAVAILABLE.
		val minDate = maxOf(firstDayOfMonth, minSelectableDate)
		val lastDayOfMonth = yearMonth.atEndOfMonth()
		val maxSelectableDate = minOf(lastDayOfMonth, maxDate)
		val beginningOfWeek = mustDisplayFirstDateToBuildFirstWeek.computeBeginningOfWeek(dayOfWeekField)
		val nbDays = beginningOfWeek.until(lastDayOfMonth, ChronoUnit.DAYS) + 1
		// Extend the month up to the end of its last week
		val maxDateWithFullRows = lastDayOfMonth.plusDays((7 - nbDays % 7) % 7)
		val nbDaysIncludingFullRows = beginningOfWeek.until(maxDateWithFullRows, ChronoUnit.DAYS) + 1

		val calendarHorizonDateTimeInterval = rentalAdOccupancies.rentalAdCalendar.calendarHorizon
		// The horizon is reduced to the local date of its start in the calendar's time zone. If
		// there is no horizon, no HORIZON styles are produced.
		val calendarHorizonDate =
			calendarHorizonDateTimeInterval?.let {
				it.from.toLocalizedDateTime(rentalAdOccupancies.rentalAdCalendar.timeZone)
					.toBackendDate()
			}
		// Today is taken in the calendar's time zone, not the device's, to split past from future
		// styles.
		val todayDate = LocalDate.now(rentalAdOccupancies.rentalAdCalendar.timeZone)
		val monthItems: List<RentalAdCalendarItem> = if (skipMonthItem) {
			emptyList()
		} else {
			listOf(RentalAdCalendarItem.Month(yearMonth))
		}
		val dayItems = 0.until(nbDaysIncludingFullRows).map { index ->
			val day = beginningOfWeek.plusDays(index)
			val paddedDayOccupancies = displayedPaddedRentalAdCalendarDayOccupanciesMap[day]
				?: emptyList()

			val ownerMadeOccupiedDateTimeIntervals =
				rentalAdOccupancies.getOwnerMadeOccupiedTimeIntervalsForDate(day)

			// Branch order matters: days outside the month are INVISIBLE before any range or
			// occupancy check applies.
			val dayStyle = when {
				day.toYearMonth() != yearMonth -> RentalAdCalendarItem.Day.Style.INVISIBLE
				day < minDate -> RentalAdCalendarItem.Day.Style.UNAVAILABLE
				day > maxSelectableDate -> RentalAdCalendarItem.Day.Style.UNAVAILABLE
				// Only the first owner-made interval is compared with the full-day interval. If it
				// matches, the day counts as fully occupied.
				ownerMadeOccupiedDateTimeIntervals.firstOrNull() == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL -> {
					if (day < todayDate) {
						RentalAdCalendarItem.Day.Style.OCCUPIED_PAST
					} else {
						RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE
					}
				}
				// Any other first interval makes the day partially occupied. For partial days,
				// past dates take precedence over the horizon check.
				ownerMadeOccupiedDateTimeIntervals.firstOrNull() != null -> {
					val localDate = day
					when {
						localDate < todayDate -> RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST
						calendarHorizonDate != null && localDate >= calendarHorizonDate ->
							RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON
						else -> RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE
					}
				}
				calendarHorizonDate != null && day >= calendarHorizonDate ->
					RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON
				else -> RentalAdCalendarItem.Day.Style.FREE
			}

			RentalAdCalendarItem.Day(
				date = day,
				dateInfo = rentalAdOccupancies.rentalAdCalendar.dateInfoMap?.get(day),
				displayedYearMonth = yearMonth,
				paddedRentalAdCalendarDayOccupancies = paddedDayOccupancies,
				selected = selectedDates.contains(day),
				style = dayStyle
			)
		}

		return monthItems + dayItems
	}

	/**
	 * This steps back to the locale's first weekday. With Monday-first weeks, a Thursday has value
	 * 4, so it moves back 3 days.
	 */
	private fun LocalDate.computeBeginningOfWeek(dayOfWeekField: TemporalField): LocalDate =
		minusDays(dayOfWeekField.getFrom(this) - 1)

	// endregion

	// region Building the days placeholders

	/** Merge two lists of [RentalAdCalendarDayOccupancy]. The placeholders of the first list are replaced,
	 * in order, by the occupancies of the second list, and the remaining ones of the second list are
	 * added at the end.
	 */
	private fun mergeContinuingAndNewRentalAdCalendarDayOccupancies(
		continuingPaddedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy>,
		newOccupiedRentalAdCalendarDayOccupancies: List<OccupiedRentalAdCalendarDayOccupancy>,
	): List<RentalAdCalendarDayOccupancy> {
		// This is recursive, with depth growing with the list lengths. Example: continuing [A, P,
		// P] and new [C] give [A, C, P]. If the continuing list runs out, the remaining new items
		// are appended. If the new items run out, the remaining placeholders are kept.
		return when {
			continuingPaddedRentalAdCalendarDayOccupancies.isEmpty() -> newOccupiedRentalAdCalendarDayOccupancies

			newOccupiedRentalAdCalendarDayOccupancies.isEmpty() -> continuingPaddedRentalAdCalendarDayOccupancies

			// An occupancy continuing from the previous day keeps its slot, and new items are not
			// consumed.
			continuingPaddedRentalAdCalendarDayOccupancies.first() is OccupiedRentalAdCalendarDayOccupancy -> {
				listOf(continuingPaddedRentalAdCalendarDayOccupancies.first()) +
					mergeContinuingAndNewRentalAdCalendarDayOccupancies(
						continuingPaddedRentalAdCalendarDayOccupancies.drop(1),
						newOccupiedRentalAdCalendarDayOccupancies
					)
			}

			else -> {
				newOccupiedRentalAdCalendarDayOccupancies.take(1) +
					mergeContinuingAndNewRentalAdCalendarDayOccupancies(
						continuingPaddedRentalAdCalendarDayOccupancies.drop(1),
						newOccupiedRentalAdCalendarDayOccupancies.drop(1)
					)
			}
		}
	}

	private fun padCurrentDateOccupiedRentalAdCalendarDayOccupanciesBasedOnPreviousDayOnes(
		currentDate: LocalDate,
		currentDateOccupiedRentalAdCalendarDayOccupancies: List<OccupiedRentalAdCalendarDayOccupancy>,
		previousDayPaddedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy>,
	): List<RentalAdCalendarDayOccupancy> {
		// Occupancies continuing from the previous day keep their position. Positions of the previous
		// day occupancies that don't continue become placeholders, so that multiple days periods are
		// drawn on the same row.
		val currentDateOccupiedRentalAdCalendarDayOccupanciesByRentalAdPeriod =
			currentDateOccupiedRentalAdCalendarDayOccupancies.associateBy {
				// associateBy keeps only the last occupancy for each period if one period appears
				// twice on a date.
				it.rentalAdOccupancy.rentalAdCalendarPeriod
			}
		// One placeholder instance for the current date fills every freed slot.
		val placeholderRentalAdCalendarDayOccupancy = PlaceholderRentalAdCalendarDayOccupancy(currentDate)

		val paddedRentalAdCalendarDayOccupancies =
			previousDayPaddedRentalAdCalendarDayOccupancies.map { previousDayPaddedRentalAdCalendarDayOccupancy ->
				when (previousDayPaddedRentalAdCalendarDayOccupancy) {
					is OccupiedRentalAdCalendarDayOccupancy ->
						currentDateOccupiedRentalAdCalendarDayOccupanciesByRentalAdPeriod[
							previousDayPaddedRentalAdCalendarDayOccupancy.rentalAdOccupancy.rentalAdCalendarPeriod
						] ?: placeholderRentalAdCalendarDayOccupancy

					else -> placeholderRentalAdCalendarDayOccupancy
				}
			}

		// Drop the trailing placeholders
		val lastIndexOfCurrentlyDisplayedDatePeriod =
			paddedRentalAdCalendarDayOccupancies.indexOfLast {
				it !is PlaceholderRentalAdCalendarDayOccupancy
			}
		val paddedRentalAdCalendarDayOccupanciesUpToTheCurrentDate =
			when (lastIndexOfCurrentlyDisplayedDatePeriod) {
				-1 -> emptyList()
				else -> paddedRentalAdCalendarDayOccupancies.take(
					lastIndexOfCurrentlyDisplayedDatePeriod + 1
				)
			}

		// Continuing entries are the very items taken from the current list, so an equality check
		// removes them, leaving only the periods starting that day.
		val remainingCurrentDayOccupiedRentalAdOccupancies =
			currentDateOccupiedRentalAdCalendarDayOccupancies.filterNot {
				paddedRentalAdCalendarDayOccupanciesUpToTheCurrentDate.contains(it)
			}

		return mergeContinuingAndNewRentalAdCalendarDayOccupancies(
			paddedRentalAdCalendarDayOccupanciesUpToTheCurrentDate,
			remainingCurrentDayOccupiedRentalAdOccupancies
		)
	}

	private fun buildDatesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap(
		rentalAdOccupancies: RentalAdOccupanciesManager,
	): Map<LocalDate, List<RentalAdCalendarDayOccupancy>> {
		val rentalAdCalendar = rentalAdOccupancies.rentalAdCalendar
		// The dates are expected in ascending order, because each iteration reads the state left
		// by the one before it.
		val sortedDatesWithRentalAdOccupancies = rentalAdOccupancies.sortedDatesWithRentalAdOccupancies
		// The seed pairs the first date with an empty list. Since that is not the day before the
		// first date, the first date is never padded.
		var previousDatePair: Pair<LocalDate, List<RentalAdCalendarDayOccupancy>> = Pair(
			sortedDatesWithRentalAdOccupancies.firstOrNull()
				?: LocalDate.now(rentalAdCalendar.timeZone),
			emptyList()
		)
		return sortedDatesWithRentalAdOccupancies.associate { date ->
			val previousDate = date.minusDays(1)
			val occupiedRentalAdCalendarDayOccupancies = rentalAdOccupancies
				.getRentalAdOccupanciesForDate(date)
				.filter {
					// Car occupancy periods and periods without details are excluded. Only rental
					// and rental-extension periods get a row.
					when (it.rentalAdCalendarPeriod.details) {
						is RentalAdCalendar.Period.Details.CarOccupancyDetails, null -> false
						is RentalAdCalendar.Period.Details.RentalDetails -> true
						is RentalAdCalendar.Period.Details.RentalExtensionDetails -> true
					}
				}
				.map {
					OccupiedRentalAdCalendarDayOccupancy(
						date = date,
						rentalAdOccupancy = it
					)
				}

			var paddedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy> =
				occupiedRentalAdCalendarDayOccupancies

			// Only consecutive days are padded against each other
			if (previousDatePair.first == previousDate && !previousDatePair.second.isEmpty()) {
				paddedRentalAdCalendarDayOccupancies =
					padCurrentDateOccupiedRentalAdCalendarDayOccupanciesBasedOnPreviousDayOnes(
						currentDate = date,
						currentDateOccupiedRentalAdCalendarDayOccupancies = occupiedRentalAdCalendarDayOccupancies,
						previousDayPaddedRentalAdCalendarDayOccupancies = previousDatePair.second
					)
			}

			// The pair is both the new running state and the map entry for this date.
			previousDatePair = date to paddedRentalAdCalendarDayOccupancies
			previousDatePair
		}
	}

	// endregion
}
