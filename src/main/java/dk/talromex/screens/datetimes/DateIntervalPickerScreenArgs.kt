/*
 * Carries the inputs that open the date interval picker screen, mapped by Jackson under snake_case
 * keys. The range ends fromDate and toDate may be null. The min and max bounds, preferred calendar
 * span, restriction manager and time zone are required, and scrollDate defaults to null.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.ZoneId

data class DateIntervalPickerScreenArgs(
    @JsonProperty("from_date") val fromDate: LocalDate?,
    @JsonProperty("max_date") val maxDate: LocalDate,
    @JsonProperty("min_date") val minDate: LocalDate,
    @JsonProperty("preferred_calendar_end_date") val preferredCalendarEndDate: LocalDate,
    @JsonProperty("preferred_calendar_start_date") val preferredCalendarStartDate: LocalDate,
    @JsonProperty("restricted_date_time_intervals_manager") val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @JsonProperty("time_zone") val timeZone: ZoneId,
    @JsonProperty("to_date") val toDate: LocalDate?,
    @JsonProperty("scroll_date") val scrollDate: LocalDate? = null
) : ScreenArgs
