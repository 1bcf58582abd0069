/*
 * Holds what the picker screen renders, mapped by Jackson under snake_case keys. Unlike the screen
 * args, it has no preferred calendar dates or scroll date. It adds the calendar item list and a
 * date and time locale, and its range ends stay nullable.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.ZoneId

data class DateIntervalPickerScreenContents(
    @JsonProperty("calendar_items") val calendarItems: List<CalendarItem>,
    @JsonProperty("date_and_time_locale") val dateAndTimeLocale: DateAndTimeLocale,
    @JsonProperty("from_date") val fromDate: LocalDate?,
    @JsonProperty("max_date") val maxDate: LocalDate,
    @JsonProperty("min_date") val minDate: LocalDate,
    @JsonProperty("restricted_date_time_intervals_manager") val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @JsonProperty("time_zone") val timeZone: ZoneId,
    @JsonProperty("to_date") val toDate: LocalDate?,
)
