package dk.talromex.screens.datetimes

import androidx.recyclerview.widget.GridLayoutManager
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.computeBeginningOfWeek
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields

/**
 * Builds the items of the view-based calendar: for every month from the earlier of minDate and
 * the preferred start to the later of maxDate and the preferred end, a header and the days of the
 * weeks that month spans (locale's first day of week). Days outside [minDate, maxDate] are
 * unavailable.
 */
object CalendarItemsPresentation {

    /**
     * A month header spans the seven day columns.
     */
    private const val SPAN_SIZE_DAY = 1
    private const val SPAN_SIZE_MONTH = 7

    /**
     * Every date of [selectedDates] is marked on its own.
     */
    @Suppress("LongParameterList")
    fun buildCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        selectedDates: List<LocalDate>,
        maxDate: LocalDate,
        minDate: LocalDate,
        preferredCalendarEndDate: LocalDate,
        preferredCalendarStartDate: LocalDate,
        restrictedDateTimeIntervalsManager: DateTimeIntervalsManager?,
    ): List<CalendarItem> = buildCalendarItems(
        dateAndTimeLocale = dateAndTimeLocale,
        minDate = minDate,
        maxDate = maxDate,
        preferredCalendarStartDate = preferredCalendarStartDate,
        preferredCalendarEndDate = preferredCalendarEndDate,
        restrictedDateTimeIntervalsManager = restrictedDateTimeIntervalsManager,
    ) { date ->
        if (date in selectedDates) CalendarItem.Day.Style.SELECTION_STANDALONE else null
    }

    /**
     * The interval from [fromDate] to [toDate] is marked; without an end date (or with the same
     * one) the start date is marked on its own.
     */
    @Suppress("LongParameterList")
    fun buildCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        fromDate: LocalDate?,
        maxDate: LocalDate,
        minDate: LocalDate,
        preferredCalendarEndDate: LocalDate,
        preferredCalendarStartDate: LocalDate,
        restrictedDateTimeIntervalsManager: DateTimeIntervalsManager?,
        toDate: LocalDate?,
    ): List<CalendarItem> = buildCalendarItems(
        dateAndTimeLocale = dateAndTimeLocale,
        minDate = minDate,
        maxDate = maxDate,
        preferredCalendarStartDate = preferredCalendarStartDate,
        preferredCalendarEndDate = preferredCalendarEndDate,
        restrictedDateTimeIntervalsManager = restrictedDateTimeIntervalsManager,
    ) { date ->
        when {
            fromDate == null -> null
            toDate == null || toDate == fromDate ->
                if (date == fromDate) CalendarItem.Day.Style.SELECTION_STANDALONE else null
            date == fromDate -> CalendarItem.Day.Style.SELECTION_INTERVAL_START
            date == toDate -> CalendarItem.Day.Style.SELECTION_INTERVAL_END
            date > fromDate && date < toDate -> CalendarItem.Day.Style.SELECTION_INTERVAL_MIDDLE
            else -> null
        }
    }

    @Suppress("LongParameterList")
    private fun buildCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        minDate: LocalDate,
        maxDate: LocalDate,
        preferredCalendarStartDate: LocalDate,
        preferredCalendarEndDate: LocalDate,
        restrictedDateTimeIntervalsManager: DateTimeIntervalsManager?,
        selectionStyle: (LocalDate) -> CalendarItem.Day.Style?,
    ): List<CalendarItem> {
        val dayOfWeekField = WeekFields.of(dateAndTimeLocale.javaLocale).dayOfWeek()
        val firstYearMonth = minOf(minDate, preferredCalendarStartDate).toYearMonth()
        val lastYearMonth = maxOf(maxDate, preferredCalendarEndDate).toYearMonth()
        val countMonths = firstYearMonth.until(lastYearMonth, ChronoUnit.MONTHS) + 1
        return (0 until countMonths).flatMap { monthsSinceFirst ->
            val yearMonth: YearMonth = firstYearMonth.plusMonths(monthsSinceFirst)
            val firstDisplayedDate = yearMonth.atDay(1).computeBeginningOfWeek(dayOfWeekField)
            val lastOfMonth = yearMonth.atEndOfMonth()
            // Whole week rows: the days after the month's end complete its last week.
            val countDisplayedDays = firstDisplayedDate.until(lastOfMonth, ChronoUnit.DAYS) + 1
            val countDays = countDisplayedDays + (7 - countDisplayedDays % 7) % 7
            listOf<CalendarItem>(CalendarItem.Month(yearMonth)) + (0 until countDays).map { daysSinceFirst ->
                val date = firstDisplayedDate.plusDays(daysSinceFirst)
                CalendarItem.Day(
                    date = date,
                    displayedYearMonth = yearMonth,
                    hasRestrictedTimeIntervals = restrictedDateTimeIntervalsManager
                        ?.getTimeIntervalsForDate(date)
                        ?.isNotEmpty() == true,
                    style = when {
                        date.toYearMonth() != yearMonth -> CalendarItem.Day.Style.INVISIBLE
                        date < minDate || date > maxDate -> CalendarItem.Day.Style.UNAVAILABLE
                        else -> selectionStyle(date) ?: CalendarItem.Day.Style.AVAILABLE
                    },
                )
            }
        }
    }

    /**
     * Positions index [calendarItems], so it must be the adapter's list.
     */
    fun buildGridLayoutManagerSpanSizeLookup(calendarItems: List<CalendarItem>): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (calendarItems[position]) {
                    is CalendarItem.Day -> SPAN_SIZE_DAY
                    is CalendarItem.Month -> SPAN_SIZE_MONTH
                }
        }
}
