/*
 * Holds the inputs passed to the date and time interval picker screen as a ScreenArgs value. Each
 * property carries the same snake_case name on its constructor parameter and its getter, so
 * Jackson reads and writes identical keys and a serialized instance maps back onto the same
 * fields.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.ZoneId

/**
 * Only fromDateTime and toDateTime may be null, so an interval can open with no chosen endpoints.
 * The min and max bounds, both calendar dates, the zone, the mode and the restrictions manager
 * must always be supplied as non-null values.
 */
data class DateAndTimeIntervalPickerScreenArgs(
    @JsonProperty("from_date_time")
    @get:JsonProperty("from_date_time")
    val fromDateTime: BackendDateTime?,
    @JsonProperty("max_date_time")
    @get:JsonProperty("max_date_time")
    val maxDateTime: BackendDateTime,
    @JsonProperty("min_date_time")
    @get:JsonProperty("min_date_time")
    val minDateTime: BackendDateTime,
    @JsonProperty("mode")
    @get:JsonProperty("mode")
    val mode: DateAndTimeIntervalPickerScreenMode,
    @JsonProperty("preferred_calendar_end_date")
    @get:JsonProperty("preferred_calendar_end_date")
    val preferredCalendarEndDate: LocalDate,
    @JsonProperty("preferred_calendar_start_date")
    @get:JsonProperty("preferred_calendar_start_date")
    val preferredCalendarStartDate: LocalDate,
    @JsonProperty("restricted_date_time_intervals_manager")
    @get:JsonProperty("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @JsonProperty("time_zone")
    @get:JsonProperty("time_zone")
    val timeZone: ZoneId,
    @JsonProperty("to_date_time")
    @get:JsonProperty("to_date_time")
    val toDateTime: BackendDateTime?
) : ScreenArgs
