/*
 * Holds the inputs of a date-and-time picker screen as one immutable value that Jackson maps to
 * and from JSON with snake_case keys, and implements ScreenArgs so it can be passed as that
 * screen's arguments.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

data class DateAndTimePickerScreenArgs(
    @get:JsonProperty("date_time") @param:JsonProperty("date_time") val dateTime: BackendDateTime?,
    @get:JsonProperty("default_time") @param:JsonProperty("default_time") val defaultTime: LocalTime,
    @get:JsonProperty("max_date_time") @param:JsonProperty("max_date_time") val maxDateTime: BackendDateTime,
    @get:JsonProperty("min_date_time") @param:JsonProperty("min_date_time") val minDateTime: BackendDateTime,
    @get:JsonProperty("payload") @param:JsonProperty("payload") val payload: String,
    @get:JsonProperty("preferred_calendar_end_date") @param:JsonProperty("preferred_calendar_end_date") val preferredCalendarEndDate: LocalDate,
    @get:JsonProperty("preferred_calendar_start_date") @param:JsonProperty("preferred_calendar_start_date") val preferredCalendarStartDate: LocalDate,
    @get:JsonProperty("restricted_date_time_intervals_manager") @param:JsonProperty("restricted_date_time_intervals_manager") val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @get:JsonProperty("time_step") @param:JsonProperty("time_step") val timeStep: Int?,
    @get:JsonProperty("time_zone") @param:JsonProperty("time_zone") val timeZone: ZoneId,
) : ScreenArgs
