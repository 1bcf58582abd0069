/*
 * Turns a date range into a flat list of calendar items, each month a header followed by its days.
 * The public builder counts the months, picks each month's first date that must be shown and hands
 * it to the private builder. That builder pads back to the locale's week start and asks the
 * caller's style function for every day.
 */
package dk.talromex.screens.composables.datetimes

import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalField
import java.time.temporal.WeekFields

object CalendarItemsPresentation {

    fun buildCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        dayStyleForDate: (LocalDate, YearMonth) -> CalendarItem.Day.Style,
        maxDate: LocalDate,
        minDate: LocalDate,
    ): List<CalendarItem> {
        // Week start depends on the locale, which changes how many leading days each month gets.
        val weekFields = WeekFields.of(dateAndTimeLocale.javaLocale)
        val dayOfWeekField = weekFields.dayOfWeek()

        // Generate all the `CalendarItem`s.
        val minYearMonth = with(DateAndTimeConversionExtensions) { minDate.toYearMonth() }
        val maxYearMonth = with(DateAndTimeConversionExtensions) { maxDate.toYearMonth() }
        // Inclusive month count: minimum in November and maximum in February of the next year
        // gives 3 + 1 = 4 blocks; if the maximum month precedes the minimum, the count is zero or
        // less and the result is empty.
        val countMonths = minYearMonth.until(maxYearMonth, ChronoUnit.MONTHS) + 1

        return 0.until(countMonths).flatMap { monthsSinceMin ->
            val yearMonth = minYearMonth.plusMonths(monthsSinceMin)
            // Only the first month starts at minDate; maxDate only bounds the month count, so the
            // last month is listed to its end.
            val yearMonthFirstMustDisplayDate =
                if (monthsSinceMin == 0L) {
                    minDate
                } else {
                    yearMonth.atDay(1)
                }

            buildYearMonthCalendarItems(
                dayStyleForDate = dayStyleForDate,
                dayOfWeekField = dayOfWeekField,
                yearMonth = yearMonth,
                yearMonthFirstMustDisplayDate = yearMonthFirstMustDisplayDate,
            )
        }
    }

    private fun buildYearMonthCalendarItems(
        dayStyleForDate: (LocalDate, YearMonth) -> CalendarItem.Day.Style,
        dayOfWeekField: TemporalField,
        yearMonth: YearMonth,
        yearMonthFirstMustDisplayDate: LocalDate,
    ): List<CalendarItem> {
        val lastOfMonth = yearMonth.atEndOfMonth()
        // Days are listed from the start of the week containing the first date that must be shown.
        val firstDate = with(DateAndTimeExtraExtensions) {
            yearMonthFirstMustDisplayDate.computeBeginningOfWeek(dayOfWeekField)
        }
        // Inclusive day count: a 31-day month starting on Wednesday, with Monday as week start,
        // puts firstDate two days earlier and gives 32 + 1 = 33 days.
        val days = firstDate
            .let { firstDateInMonth -> firstDateInMonth.until(lastOfMonth, ChronoUnit.DAYS) + 1 }
            .let { countDays ->
                0 until countDays
            }.map { daysSince ->
                val date = firstDate.plusDays(daysSince)

                CalendarItem.Day(
                    date = date,
                    style = dayStyleForDate(date, yearMonth),
                    yearMonth = yearMonth,
                )
            }
        return listOf(
            CalendarItem.MonthHeader(yearMonth),
        ) + days
    }
}
