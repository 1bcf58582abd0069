/*
 * Holds the settings for a picker that chooses a from/to date-time interval, and the preview
 * object builds one sample. Each property carries the same snake_case JSON key on its constructor
 * parameter and its getter, so Jackson reads and writes the same field names. The tab field says
 * which end of the interval is active, and fromTime and toTime are nullable.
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
 * The minimum and maximum bounds use BackendDateTime, while the interval ends are split into a
 * LocalDate and an optional LocalTime, read against timeZone.
 */
data class TimeIntervalPickerConfiguration(
    @param:JsonProperty("date_and_time_locale") @get:JsonProperty("date_and_time_locale") val dateAndTimeLocale: DateAndTimeLocale,
    @param:JsonProperty("from_date") @get:JsonProperty("from_date") val fromDate: LocalDate,
    @param:JsonProperty("from_time") @get:JsonProperty("from_time") val fromTime: LocalTime?,
    @param:JsonProperty("from_title") @get:JsonProperty("from_title") val fromTitle: String,
    @param:JsonProperty("max_date_time") @get:JsonProperty("max_date_time") val maxDateTime: BackendDateTime,
    @param:JsonProperty("min_date_time") @get:JsonProperty("min_date_time") val minDateTime: BackendDateTime,
    @param:JsonProperty("minute_step") @get:JsonProperty("minute_step") val minuteStep: Int,
    @param:JsonProperty("restricted_date_time_intervals_manager") @get:JsonProperty("restricted_date_time_intervals_manager") val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @param:JsonProperty("tab") @get:JsonProperty("tab") val tab: Tab,
    @param:JsonProperty("time_zone") @get:JsonProperty("time_zone") val timeZone: ZoneId,
    @param:JsonProperty("to_date") @get:JsonProperty("to_date") val toDate: LocalDate,
    @param:JsonProperty("to_time") @get:JsonProperty("to_time") val toTime: LocalTime?,
    @param:JsonProperty("to_title") @get:JsonProperty("to_title") val toTitle: String,
) {

    enum class Tab {
        @JsonProperty("from")
        FROM,

        @JsonProperty("to")
        TO,
    }

    /** Sample configuration for the bottom sheet's design preview: a refueling time window today. */
    object Preview {
        /**
         * Because of lazy, this runs once on first access, so "today" stays fixed at that first
         * day for the rest of the process.
         */
        val REFUELING_TIME_INTERVAL_PICKER_CONFIGURATION: TimeIntervalPickerConfiguration by lazy {
            // Both the bounds and today come from the system zone. The allowed window runs from
            // today's start to tomorrow's start, and the 10:00 and 12:00 ends are multiples of
            // minuteStep 15.
            val timeZone = ZoneId.systemDefault()
            val today = LocalDate.now(timeZone)
            TimeIntervalPickerConfiguration(
                dateAndTimeLocale = DateAndTimeLocale.default,
                fromDate = today,
                fromTime = LocalTime.of(10, 0),
                fromTitle = "From",
                maxDateTime = BackendDateTime(today.plusDays(1).atStartOfDay(timeZone)),
                minDateTime = BackendDateTime(today.atStartOfDay(timeZone)),
                minuteStep = 15,
                restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(emptyList(), timeZone),
                tab = Tab.FROM,
                timeZone = timeZone,
                toDate = today,
                toTime = LocalTime.of(12, 0),
                toTitle = "To",
            )
        }
    }
}
