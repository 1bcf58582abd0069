/*
 * Turns a rental ad's occupancies into one flat list of month headers and day cells for a
 * seven-column grid. buildRentalAdCalendarItems first builds a map from each occupied date to its
 * padded occupancy list. It then walks month by month, and buildYearMonthRentalAdCalendarItems
 * emits a Month item followed by whole weeks of Day items for each month. Each day is styled from
 * the selectable bounds, owner-made time intervals, today and the calendar horizon. Padding keeps
 * a rental that spans consecutive days in the same slot index on each day, with placeholders
 * filling gaps, and the span lookup sizes grid rows to match the item list.
 */
package dk.talromex.screens.rental_ad.calendar

import androidx.recyclerview.widget.GridLayoutManager

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.containsEndInclusive
import dk.talromex.utils.datetimes.DateAndTimeLocale

import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalField
import java.time.temporal.WeekFields

import java.time.LocalDate

internal object RentalAdCalendarItemsPresentation {
    private const val SPAN_SIZE_RENTAL_AD_CALENDAR_ITEM_DAY = 1
    /**
     * A Month header takes all seven columns, one per weekday, so it always fills its own row,
     * while each Day takes exactly one column.
     */
    private const val SPAN_SIZE_RENTAL_AD_CALENDAR_ITEM_MONTH = 7

    /**
     * Builds each date's occupancy list from the previous date's padded list, so the iteration
     * must see dates in ascending order for slots to line up.
     */
    private fun buildDatesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap(
        rentalAdOccupanciesManager: RentalAdOccupanciesManager,
    ): Map<LocalDate, List<RentalAdCalendarDayOccupancy>> {
        val sortedDatesWithRentalAdOccupancies: List<LocalDate> =
            rentalAdOccupanciesManager.sortedDatesWithRentalAdOccupancies
        // Initial entry to avoid leading null checks below. It never ends up in the resulting map.
        var previousLocalDateToRentalAdCalendarDayOccupanciesMapEntry: Pair<LocalDate, List<RentalAdCalendarDayOccupancy>> =
            // If there are no items in sortedDatesWithRentalAdOccupancies, the date won't be used.
            (
                sortedDatesWithRentalAdOccupancies.firstOrNull()
                    ?: LocalDate.now(rentalAdOccupanciesManager.rentalAdCalendar.timeZone)
                ) to listOf<RentalAdCalendarDayOccupancy>()

        // Example: for dates 3, 4 and 6 of a month, date 4 is padded from date 3's list, while
        // date 6 starts fresh because date 5 is absent. If a date repeats, toMap keeps the later
        // entry.
        return sortedDatesWithRentalAdOccupancies.map { dateWithOccupancies ->
            val previousDateToCheck = dateWithOccupancies.minusDays(1)
            // Only rental and rental-extension periods get a slot; car occupancy periods and
            // periods with null details are dropped here.
            val occupiedRentalAdCalendarDayOccupancies =
                rentalAdOccupanciesManager.getRentalAdOccupanciesForDate(date = dateWithOccupancies)
                    .mapNotNull { rentalAdOccupancy ->
                        when (rentalAdOccupancy.rentalAdCalendarPeriod.details) {
                            is RentalAdCalendar.Period.Details.CarOccupancyDetails, null -> null
                            is RentalAdCalendar.Period.Details.RentalDetails, is RentalAdCalendar.Period.Details.RentalExtensionDetails -> rentalAdOccupancy
                        }
                    }
                    .map { rentalAdOccupancy ->
                        OccupiedRentalAdCalendarDayOccupancy(
                            date = dateWithOccupancies,
                            rentalAdOccupancy = rentalAdOccupancy,
                        )
                    }
            // Padding applies only when the previous processed date is exactly one day earlier and
            // had at least one slot. The seeded initial entry has an empty list, so it never
            // triggers padding.
            val paddedOccupiedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy> =
                if (previousLocalDateToRentalAdCalendarDayOccupanciesMapEntry.first == previousDateToCheck &&
                    previousLocalDateToRentalAdCalendarDayOccupanciesMapEntry.second.isNotEmpty()
                ) {
                    // Pad computing the padded occupancies for the current date having in mind the ones
                    // belonging to the previous day. Take the previous padded occupancies from the entry.
                    /* ktlint-disable experimental:argument-list-wrapping */
                    padCurrentDateOccupiedRentalAdCalendarDayOccupanciesBasedOnPreviousDayOnes(
                        currentDate = dateWithOccupancies,
                        currentDateOccupiedRentalAdCalendarDayOccupancies = occupiedRentalAdCalendarDayOccupancies,
                        previousDayPaddedRentalAdCalendarDayOccupancies =
                            previousLocalDateToRentalAdCalendarDayOccupanciesMapEntry.second,
                    )
                    /* ktlint-enable experimental:argument-list-wrapping */
                } else {
                    // Used for the first date, for a date after a gap, or for a date after an
                    // empty list, so the current day's order is taken as is.
                    occupiedRentalAdCalendarDayOccupancies
                }
            (dateWithOccupancies to paddedOccupiedRentalAdCalendarDayOccupancies).also {
                // Updating previous entry for the upcoming iteration.
                previousLocalDateToRentalAdCalendarDayOccupanciesMapEntry = it
            }
        }.toMap()
    }

    /**
     * Produces one Month item plus every Day cell from the start of the week of
     * yearMonthFirstMustDisplayDate through the end of the week of the month's last day.
     */
    @Suppress("LongParameterList")
    private fun buildYearMonthRentalAdCalendarItems(
        datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap:
            Map<LocalDate, List<RentalAdCalendarDayOccupancy>>,
        dayOfWeekField: TemporalField,
        maxDate: LocalDate,
        minSelectableDate: LocalDate,
        rentalAdOccupanciesManager: RentalAdOccupanciesManager,
        selectedDatesInterval: BackendDateInterval?,
        yearMonth: YearMonth,
        yearMonthFirstMustDisplayDate: LocalDate,
    ): List<RentalAdCalendarItem> {
        // The first selectable day in this month is the later of the 1st and minSelectableDate. If
        // minSelectableDate lies past the month, every in-month day falls outside the bounds and
        // is UNAVAILABLE.
        val firstCalendarYearMonthDate = yearMonth.atDay(1).let {
            if (it > minSelectableDate) it else minSelectableDate
        }
        // The last selectable day is the earlier of the month's end and maxDate, so days after
        // maxDate become UNAVAILABLE.
        val lastCalendarYearMonthDate = yearMonth.atEndOfMonth().let {
            if (it < maxDate) it else maxDate
        }
        // For the first displayed month this can start mid-month, so earlier days of that month
        // produce no cells at all.
        val firstDisplayedDayDate: LocalDate =
            yearMonthFirstMustDisplayDate.computeBeginningOfWeek(dayOfWeekField = dayOfWeekField)
        // The last displayed day completes the week of the last day of the month.
        val lastDisplayedDayDate: LocalDate = yearMonth.atEndOfMonth().run {
            // Example: first displayed day is Monday the 1st and the month ends Wednesday the
            // 31st. until gives 30, plus 1 is 31, 31 % 7 is 3, 7 - 3 is 4, so 4 days are added and
            // the grid ends on Sunday. An exact multiple of 7 yields 0 through the outer % 7.
            val numDaysToAdd: Long =
                // +1 because it includes first and last day.
                (7L - (firstDisplayedDayDate.until(
                    this,
                    ChronoUnit.DAYS,
                ) + 1) % 7L) % 7L
            plusDays(numDaysToAdd)
        }
        // +1 because it includes first and last days.
        val numberOfDisplayedDays: Long = firstDisplayedDayDate.until(
            lastDisplayedDayDate,
            ChronoUnit.DAYS,
        ) + 1
        // A null horizon means no day gets a horizon style.
        val calendarHorizon = rentalAdOccupanciesManager.rentalAdCalendar.calendarHorizon
        // Today is taken in the calendar's time zone, not the device's, for the past versus future
        // split.
        val today = LocalDate.now(rentalAdOccupanciesManager.rentalAdCalendar.timeZone)
        // The Month item comes first, so each month header occupies a full row above its weeks.
        return listOf(
            RentalAdCalendarItem.Month(yearMonth = yearMonth),
        ).plus(
            (0 until numberOfDisplayedDays).map { i ->
                val date = firstDisplayedDayDate.plusDays(i)
                // Dates without rental occupancies get an empty slot list.
                val dateRentalAdCalendarDayOccupancies =
                    datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap[date].orEmpty()
                // Only the first owner-made interval for the date decides the style.
                val timeIntervalForDate =
                    rentalAdOccupanciesManager.getOwnerMadeOccupiedTimeIntervalsForDate(date = date).firstOrNull()
                // Selection is true only when an interval exists and contains the date, with its
                // end date included.
                val isSelected = selectedDatesInterval?.let { it.containsEndInclusive(date = date) } == true
                RentalAdCalendarItem.Day(
                    date = date,
                    displayedYearMonth = yearMonth,
                    paddedRentalAdCalendarDayOccupancies = dateRentalAdCalendarDayOccupancies,
                    selected = isSelected,
                    style = when {
                        // Dates out of the current yearMonth should be invisible.
                        yearMonth != date.toYearMonth() -> RentalAdCalendarItem.Day.Style.INVISIBLE
                        // Dates out of the min/max bounds between which dates can be selected should be unavailable.
                        date < firstCalendarYearMonthDate || date > lastCalendarYearMonthDate ->
                            RentalAdCalendarItem.Day.Style.UNAVAILABLE
                        // An interval equal to the full-day constant marks the whole day occupied.
                        // Any other non-null interval counts as partial.
                        timeIntervalForDate == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL ->
                            if (date < today) {
                                RentalAdCalendarItem.Day.Style.OCCUPIED_PAST
                            } else {
                                RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE
                            }
                        // Past partial days never get the horizon variant. Only today and later
                        // are compared with the horizon start.
                        timeIntervalForDate != null ->
                            if (date < today) {
                                RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST
                            } else {
                                // The horizon start is converted to a local date in the calendar's
                                // time zone, and days on or after it get the horizon style.
                                if (calendarHorizon != null &&
                                    date >= calendarHorizon
                                        .from
                                        .toLocalizedDateTime(
                                            rentalAdOccupanciesManager.rentalAdCalendar.timeZone,
                                        )
                                        .toBackendDate()
                                ) {
                                    RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON
                                } else {
                                    RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE
                                }
                            }
                        else ->
                            if (calendarHorizon != null &&
                                date >= calendarHorizon
                                    .from
                                    .toLocalizedDateTime(
                                        rentalAdOccupanciesManager.rentalAdCalendar.timeZone,
                                    )
                                    .toBackendDate()
                            ) {
                                // Free days follow the same horizon comparison as partially
                                // occupied future days.
                                RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON
                            } else {
                                RentalAdCalendarItem.Day.Style.FREE
                            }
                    },
                )
            },
        )
    }

    /**
     * The localized day-of-week field runs 1 to 7 with 1 as the locale's first weekday. Example:
     * with weeks starting Monday, a Thursday has value 4, so subtracting 3 days gives that week's
     * Monday.
     */
    private fun LocalDate.computeBeginningOfWeek(dayOfWeekField: TemporalField): LocalDate =
        minusDays(dayOfWeekField.getFrom(this) - 1)

    /**
     * Recursively keeps occupied slots in place, fills each placeholder slot with the next new
     * item, and appends leftovers once either list runs out. Example: continuing [A, P, B] and new
     * [C, D]: A stays, P takes C, B stays, and then D is appended, giving [A, C, B, D].
     * Placeholders remain if new items run out first, and recursion depth grows with list length.
     */
    private fun mergeContinuingAndNewRentalAdCalendarDayOccupancies(
        continuingPaddedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy>,
        newOccupiedRentalAdCalendarDayOccupancies: List<OccupiedRentalAdCalendarDayOccupancy>,
    ): List<RentalAdCalendarDayOccupancy> =
        when {
            // No continuing items left: the remaining new occupied items go at the end.
            continuingPaddedRentalAdCalendarDayOccupancies.isEmpty() -> newOccupiedRentalAdCalendarDayOccupancies
            // Return continuingPaddedRentalAdCalendarDayOccupancies if there aren't new occupied items to add and merge anymore.
            newOccupiedRentalAdCalendarDayOccupancies.isEmpty() -> continuingPaddedRentalAdCalendarDayOccupancies
            else -> when (val head = continuingPaddedRentalAdCalendarDayOccupancies.first()) {
                is OccupiedRentalAdCalendarDayOccupancy -> listOf(
                    head,
                ) + mergeContinuingAndNewRentalAdCalendarDayOccupancies(
                    continuingPaddedRentalAdCalendarDayOccupancies = continuingPaddedRentalAdCalendarDayOccupancies.drop(
                        1,
                    ),
                    newOccupiedRentalAdCalendarDayOccupancies = newOccupiedRentalAdCalendarDayOccupancies,
                )
                // A placeholder slot is filled with the next new occupied item.
                is PlaceholderRentalAdCalendarDayOccupancy -> newOccupiedRentalAdCalendarDayOccupancies.take(
                    1,
                ) + mergeContinuingAndNewRentalAdCalendarDayOccupancies(
                    continuingPaddedRentalAdCalendarDayOccupancies = continuingPaddedRentalAdCalendarDayOccupancies.drop(
                        1,
                    ),
                    newOccupiedRentalAdCalendarDayOccupancies = newOccupiedRentalAdCalendarDayOccupancies.drop(1),
                )
            }
        }

    /**
     * Gives today's occupancies the same slot indices their periods had yesterday, then fits the
     * remaining ones into freed slots or at the end.
     */
    private fun padCurrentDateOccupiedRentalAdCalendarDayOccupanciesBasedOnPreviousDayOnes(
        currentDate: LocalDate,
        currentDateOccupiedRentalAdCalendarDayOccupancies: List<OccupiedRentalAdCalendarDayOccupancy>,
        previousDayPaddedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy>,
    ): List<RentalAdCalendarDayOccupancy> {
        // Keyed by calendar period, so a period continuing from yesterday is found by the same
        // key. If two occupancies share a period, the later one wins.
        val currentDateOccupiedRentalAdCalendarDayOccupanciesMap =
            currentDateOccupiedRentalAdCalendarDayOccupancies.associateBy {
                it.rentalAdOccupancy.rentalAdCalendarPeriod
            }
        // One placeholder instance dated today is reused for every empty slot.
        val placeholderRentalAdCalendarDayOccupancy = PlaceholderRentalAdCalendarDayOccupancy(date = currentDate)
        // Each slot of yesterday becomes today's occupancy for the same period, or a placeholder
        // when that period has ended or the slot was already empty. The list length is kept, so
        // indices stay stable.
        val currentPaddedRentalAdCalendarDayOccupancies =
            previousDayPaddedRentalAdCalendarDayOccupancies.map { previousDayPaddedRentalAdCalendarDayOccupancy ->
                when (previousDayPaddedRentalAdCalendarDayOccupancy) {
                    is OccupiedRentalAdCalendarDayOccupancy -> currentDateOccupiedRentalAdCalendarDayOccupanciesMap.getOrElse(
                        previousDayPaddedRentalAdCalendarDayOccupancy.rentalAdOccupancy.rentalAdCalendarPeriod,
                    ) {
                        placeholderRentalAdCalendarDayOccupancy
                    }
                    is PlaceholderRentalAdCalendarDayOccupancy -> placeholderRentalAdCalendarDayOccupancy
                }
            }
        // Padded array might just have no occupied items until the last element. In this case, it's necessary to return
        // just the padded array up to the last padded occupied item in order to continue merging new items classified
        // by the current day. Just in case, the padded version of the merged rent ad calendar day occupancies will be
        // returned form the merge method. Otherwise, there will be days following the period of an occupied item.
        val paddedPreviousDayRentalAdCalendarDayOccupanciesToContinueMergingWith =
            currentPaddedRentalAdCalendarDayOccupancies.dropLastWhile {
                // Trailing placeholders are dropped so that new items appended by the merge do not
                // sit after a run of empty slots.
                it is PlaceholderRentalAdCalendarDayOccupancy
            }
        // Order is kept for the not clashing new occupied dates.
        val newOccupiedRentalAdCalendarDayOccupanciesToAdd =
            currentDateOccupiedRentalAdCalendarDayOccupancies.filterNot {
                // Items already placed in a continuing slot are the same objects taken from the
                // map above, so contains removes them and only unplaced occupancies reach the
                // merge.
                paddedPreviousDayRentalAdCalendarDayOccupanciesToContinueMergingWith.contains(it)
            }
        return mergeContinuingAndNewRentalAdCalendarDayOccupancies(
            continuingPaddedRentalAdCalendarDayOccupancies = paddedPreviousDayRentalAdCalendarDayOccupanciesToContinueMergingWith,
            newOccupiedRentalAdCalendarDayOccupancies = newOccupiedRentalAdCalendarDayOccupanciesToAdd,
        )
    }

    /**
     * The lookup reads the receiver list by adapter position, so it must be built from the same
     * list the grid adapter displays.
     */
    fun List<RentalAdCalendarItem>.buildGridLayoutManagerSpanSizeLookup(): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (this@buildGridLayoutManagerSpanSizeLookup[position]) {
                    is RentalAdCalendarItem.Day -> SPAN_SIZE_RENTAL_AD_CALENDAR_ITEM_DAY
                    is RentalAdCalendarItem.Month -> SPAN_SIZE_RENTAL_AD_CALENDAR_ITEM_MONTH
                }
        }

    /**
     * Entry point: returns all months from the earlier of minDate and the preferred start through
     * the later of maxDate and the preferred end.
     */
    @Suppress("LongParameterList")
    fun buildRentalAdCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        maxDate: LocalDate,
        minDate: LocalDate,
        preferredCalendarEndDate: LocalDate,
        preferredCalendarStartDate: LocalDate,
        rentalAdOccupanciesManager: RentalAdOccupanciesManager,
        selectedDatesInterval: BackendDateInterval?,
    ): List<RentalAdCalendarItem> {
        // The locale's week rules decide which weekday starts each grid row.
        val localizedWeekFields = WeekFields.of(dateAndTimeLocale.javaLocale)
        val dayOfWeekField: TemporalField = localizedWeekFields.dayOfWeek()
        // Display begins at the earlier of minDate and the preferred start, even if those days
        // cannot be selected.
        val firstMustDisplayDate = minOf(minDate, preferredCalendarStartDate)
        val firstDisplayedYearMonth = firstMustDisplayDate.toYearMonth()
        val today = LocalDate.now(rentalAdOccupanciesManager.rentalAdCalendar.timeZone)
        // Days before today or before minDate are never selectable, so they fall outside the
        // bounds and show as UNAVAILABLE.
        val minSelectableDate = maxOf(minDate, today)
        // +1 because it includes first and last months.
        val numberOfDisplayedMonths = firstDisplayedYearMonth.until(
            maxOf(
                maxDate,
                preferredCalendarEndDate,
            ).toYearMonth(),
            ChronoUnit.MONTHS,
        ) + 1
        // The occupancy map is built once and shared by every month, because the padding must
        // carry across month boundaries.
        val datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap =
            buildDatesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap(
                rentalAdOccupanciesManager = rentalAdOccupanciesManager,
            )
        // Example: first month January and later end date in March give until = 2, so 3 months are
        // emitted, each as a Month item followed by its Day items.
        return (0 until numberOfDisplayedMonths).flatMap { i ->
            val yearMonth = firstDisplayedYearMonth.plusMonths(i)
            // The first month starts at the first date that must be displayed instead of the first day of the month.
            val yearMonthFirstMustDisplayDate = if (i == 0L) {
                // Only the first month can begin mid-month. Its week rows start at the week
                // containing firstMustDisplayDate.
                firstMustDisplayDate
            } else {
                // Later months start their grid from the week containing the 1st.
                yearMonth.atDay(1)
            }
            /* ktlint-disable */
            buildYearMonthRentalAdCalendarItems(
                datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap,
                dayOfWeekField,
                maxDate,
                minSelectableDate,
                rentalAdOccupanciesManager,
                selectedDatesInterval,
                yearMonth,
                yearMonthFirstMustDisplayDate,
            )
            /* ktlint-enable */
        }
    }
}
