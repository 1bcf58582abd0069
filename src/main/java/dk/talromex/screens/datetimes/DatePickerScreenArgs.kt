package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.ZoneId

/**
 * Arguments for the screen where the user selects a date.
 *
 * @param date the currently selected date, or `null` if no date is currently selected.
 * @param maxDate the latest date the user may select.
 * @param minDate the earliest date the user may select.
 * @param preferredCalendarEndDate the preferred end date of the calendar.
 * @param preferredCalendarStartDate the preferred start date of the calendar.
 * @param restrictedDateTimeIntervalsManager the restricted date/time intervals used to build the calendar.
 * @param timeZone the [ZoneId] passed on to the screen contents.
 */
public data class DatePickerScreenArgs(
    @JsonProperty("date")
    val date: LocalDate?,
    @JsonProperty("max_date")
    val maxDate: LocalDate,
    @JsonProperty("min_date")
    val minDate: LocalDate,
    @JsonProperty("preferred_calendar_end_date")
    val preferredCalendarEndDate: LocalDate,
    @JsonProperty("preferred_calendar_start_date")
    val preferredCalendarStartDate: LocalDate,
    @JsonProperty("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @JsonProperty("time_zone")
    val timeZone: ZoneId,
) : ScreenArgs
