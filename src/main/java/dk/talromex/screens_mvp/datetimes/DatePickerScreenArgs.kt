/*
 * Holds the date picker's inputs, read and written by Jackson under snake_case keys. Each property
 * carries its key on both the constructor parameter and the getter, so both directions use the
 * same name.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.ZoneId

/**
 * minDate also serves as the scroll target when date is null. The preferred dates only feed
 * buildCalendarItems, and payload is copied unchanged into the result.
 */
public data class DatePickerScreenArgs(
    /**
     * Date that is selected at the beginning. Can be null to keep nothing selected.
     */
    @JsonProperty("date")
    @get:JsonProperty("date")
    val date: LocalDate?,

    @JsonProperty("max_date")
    @get:JsonProperty("max_date")
    val maxDate: LocalDate,

    @JsonProperty("min_date")
    @get:JsonProperty("min_date")
    val minDate: LocalDate,

    @JsonProperty("payload")
    @get:JsonProperty("payload")
    val payload: String,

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
) : ScreenArgs
