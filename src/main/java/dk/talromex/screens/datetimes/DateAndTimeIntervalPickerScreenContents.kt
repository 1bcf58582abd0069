/*
 * Describes the state shown by the interval picker: calendar items, a locale, the min and max
 * bounds, the restrictions manager, a zone and the chosen endpoints. Unlike the screen arguments,
 * each endpoint is split into a separate date and time, and Jackson maps each property to the same
 * snake_case key when reading and writing.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Each of the four endpoint fields is nullable on its own, so a date can be held without its time.
 * The bounds stay whole BackendDateTime values next to the zone.
 */
data class DateAndTimeIntervalPickerScreenContents(
    @JsonProperty("calendar_items")
    @get:JsonProperty("calendar_items")
    val calendarItems: List<CalendarItem>,
    @JsonProperty("date_and_time_locale")
    @get:JsonProperty("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    @JsonProperty("from_date")
    @get:JsonProperty("from_date")
    val fromDate: LocalDate?,
    @JsonProperty("from_time")
    @get:JsonProperty("from_time")
    val fromTime: LocalTime?,
    @JsonProperty("max_date_time")
    @get:JsonProperty("max_date_time")
    val maxDateTime: BackendDateTime,
    @JsonProperty("min_date_time")
    @get:JsonProperty("min_date_time")
    val minDateTime: BackendDateTime,
    @JsonProperty("restricted_date_time_intervals_manager")
    @get:JsonProperty("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @JsonProperty("time_zone")
    @get:JsonProperty("time_zone")
    val timeZone: ZoneId,
    @JsonProperty("to_date")
    @get:JsonProperty("to_date")
    val toDate: LocalDate?,
    @JsonProperty("to_time")
    @get:JsonProperty("to_time")
    val toTime: LocalTime?
)
