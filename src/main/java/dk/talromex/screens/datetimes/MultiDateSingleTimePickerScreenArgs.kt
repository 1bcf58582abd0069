/*
 * Holds the arguments for a date-time picker screen as an immutable value passed through the
 * ScreenArgs type. Every property carries the same JsonProperty name on both the constructor
 * parameter and the getter, so Jackson reads and writes the same snake_case keys. Most fields are
 * non-null, and only the selected time and the time step may be null.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The constructor takes a list of dates but a single default time and a single optional time. This
 * means one time value goes with all of the dates. Being a data class, it compares and copies
 * instances by all ten properties.
 */
data class MultiDateSingleTimePickerScreenArgs(
	@param:JsonProperty("dates")
	@get:JsonProperty("dates")
	val dates: List<LocalDate>,
	@param:JsonProperty("default_time")
	@get:JsonProperty("default_time")
	val defaultTime: LocalTime,
	@param:JsonProperty("max_date_time")
	@get:JsonProperty("max_date_time")
	val maxDateTime: BackendDateTime,
	@param:JsonProperty("min_date_time")
	@get:JsonProperty("min_date_time")
	val minDateTime: BackendDateTime,
	@param:JsonProperty("preferred_calendar_end_date")
	@get:JsonProperty("preferred_calendar_end_date")
	val preferredCalendarEndDate: LocalDate,
	@param:JsonProperty("preferred_calendar_start_date")
	@get:JsonProperty("preferred_calendar_start_date")
	val preferredCalendarStartDate: LocalDate,
	@param:JsonProperty("restricted_date_time_intervals_manager")
	@get:JsonProperty("restricted_date_time_intervals_manager")
	val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
	@param:JsonProperty("time")
	@get:JsonProperty("time")
	val time: LocalTime?,
	@param:JsonProperty("time_step")
	@get:JsonProperty("time_step")
	val timeStep: Int?,
	@param:JsonProperty("time_zone")
	@get:JsonProperty("time_zone")
	val timeZone: ZoneId,
) : ScreenArgs
