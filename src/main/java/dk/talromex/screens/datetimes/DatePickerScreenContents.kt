/*
 * Holds what a date picker screen shows: the calendar items, the optional selected date, the
 * locale, the inclusive-looking date bounds as plain values, and the time zone. Jackson reads and
 * writes each property under the snake_case key in the companion.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.ZoneId

/**
 * @param calendarItems Items to show in the calendar
 * @param date The currently selected date, if any
 */
data class DatePickerScreenContents(
    @JsonProperty(CALENDAR_ITEMS)
    val calendarItems: List<CalendarItem>,

    @JsonProperty(DATE)
    val date: LocalDate?,

    @JsonProperty(DATE_AND_TIME_LOCALE)
    val dateAndTimeLocale: DateAndTimeLocale,

    @JsonProperty(MAX_DATE)
    val maxDate: LocalDate,

    @JsonProperty(MIN_DATE)
    val minDate: LocalDate,

    @JsonProperty(TIME_ZONE)
    val timeZone: ZoneId
) {
    /**
     * JSON names come only from these keys, not from the Kotlin property names, so renaming a key
     * changes the stored and parsed JSON.
     */
    companion object {
        private const val CALENDAR_ITEMS = "calendar_items"
        private const val DATE = "date"
        private const val DATE_AND_TIME_LOCALE = "date_and_time_locale"
        private const val MAX_DATE = "max_date"
        private const val MIN_DATE = "min_date"
        private const val TIME_ZONE = "time_zone"
    }
}
