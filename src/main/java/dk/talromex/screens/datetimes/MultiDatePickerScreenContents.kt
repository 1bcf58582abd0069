/*
 * Holds what a multi-date picker screen displays: calendar items, locale, selected dates, an
 * allowed date range and a time zone, all read from and written to JSON under snake_case keys.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.ZoneId

/**
 * Each key sits on the constructor parameter for reading and on the getter for writing.
 */
data class MultiDatePickerScreenContents(
    @JsonProperty("calendar_items") @get:JsonProperty("calendar_items") val calendarItems: List<CalendarItem>,
    @JsonProperty("date_and_time_locale") @get:JsonProperty("date_and_time_locale") val dateAndTimeLocale: DateAndTimeLocale,
    @JsonProperty("dates") @get:JsonProperty("dates") val dates: List<LocalDate>,
    @JsonProperty("max_date") @get:JsonProperty("max_date") val maxDate: LocalDate,
    @JsonProperty("min_date") @get:JsonProperty("min_date") val minDate: LocalDate,
    @JsonProperty("time_zone") @get:JsonProperty("time_zone") val timeZone: ZoneId
)
