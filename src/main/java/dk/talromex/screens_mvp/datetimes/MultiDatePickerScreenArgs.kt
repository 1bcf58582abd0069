/*
 * Carries the inputs of a multi-date picker screen as an immutable Jackson-mapped value:
 * preselected dates, minimum and maximum bounds, a preferred calendar range, restricted date-time
 * intervals, a time zone and a payload string.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.ZoneId

/**
 * Each property has the same JSON name on its getter and its constructor parameter, so writing and
 * reading use identical snake_case keys and Jackson builds instances through the primary
 * constructor.
 */
data class MultiDatePickerScreenArgs(
    @get:JsonProperty("dates")
    @param:JsonProperty("dates")
    val dates: List<LocalDate>,

    @get:JsonProperty("max_date")
    @param:JsonProperty("max_date")
    val maxDate: LocalDate,

    @get:JsonProperty("min_date")
    @param:JsonProperty("min_date")
    val minDate: LocalDate,

    @get:JsonProperty("payload")
    @param:JsonProperty("payload")
    val payload: String,

    @get:JsonProperty("preferred_calendar_end_date")
    @param:JsonProperty("preferred_calendar_end_date")
    val preferredCalendarEndDate: LocalDate,

    @get:JsonProperty("preferred_calendar_start_date")
    @param:JsonProperty("preferred_calendar_start_date")
    val preferredCalendarStartDate: LocalDate,

    @get:JsonProperty("restricted_date_time_intervals_manager")
    @param:JsonProperty("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,

    @get:JsonProperty("time_zone")
    @param:JsonProperty("time_zone")
    val timeZone: ZoneId,
) : ScreenArgs
