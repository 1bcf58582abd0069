/*
 * Holds the inputs for the multi-date picker, serialised by Jackson under snake_case JSON keys.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.ZoneId

/**
 * Each property carries both a param and a get annotation, so the same key is used for reading and
 * writing. The dates seed the initial selection, and the min and max dates bound it. The preferred
 * range and restrictions feed every calendar rebuild.
 */
data class MultiDatePickerScreenArgs(
        @param:JsonProperty("dates") @get:JsonProperty("dates") val dates: List<LocalDate>,
        @param:JsonProperty("max_date") @get:JsonProperty("max_date") val maxDate: LocalDate,
        @param:JsonProperty("min_date") @get:JsonProperty("min_date") val minDate: LocalDate,
        @param:JsonProperty("preferred_calendar_end_date") @get:JsonProperty("preferred_calendar_end_date") val preferredCalendarEndDate: LocalDate,
        @param:JsonProperty("preferred_calendar_start_date") @get:JsonProperty("preferred_calendar_start_date") val preferredCalendarStartDate: LocalDate,
        @param:JsonProperty("restricted_date_time_intervals_manager") @get:JsonProperty("restricted_date_time_intervals_manager") val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
        @param:JsonProperty("time_zone") @get:JsonProperty("time_zone") val timeZone: ZoneId
) : ScreenArgs
