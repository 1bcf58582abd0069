/*
 * Holds a time picker's bounds, step, restricted intervals and selected time, and repairs a
 * selection that falls in a restricted interval. sanitize checks selectionIsValid, which builds on
 * configurationIsValid, and calls findValidTime only when the bounds are usable but the chosen
 * time is restricted.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toMinuteOfDay
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.covers
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.coversEndInclusive
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalTime
import kotlin.math.abs

data class TimePickerConfiguration(
    @JsonProperty("date_and_time_locale") val dateAndTimeLocale: DateAndTimeLocale,
    @JsonProperty("id") val id: Int,
    @JsonProperty("max_time") val maxTime: LocalTime,
    @JsonProperty("min_time") val minTime: LocalTime,
    @JsonProperty("minute_step") val minuteStep: Int,
    @JsonProperty("restricted_time_intervals") val restrictedTimeIntervals: List<BackendTimeInterval> = emptyList(),
    @JsonProperty("time") val time: LocalTime,
) {
    @JsonIgnore
    private fun closestTimeToMinuteOfDay(times: List<LocalTime>, minuteOfDay: Int): LocalTime? {
        return times.minByOrNull {
            abs(it.toMinuteOfDay() - minuteOfDay)
        }
    }

    @JsonIgnore
    private fun findValidTime(): LocalTime {
        val minuteOfDay = time.toMinuteOfDay()
        val maxTimeMinuteOfDay = maxTime.toMinuteOfDay()
        val minTimeMinuteOfDay = minTime.toMinuteOfDay()

        val allValidTimes = mutableListOf<LocalTime>()
        // Candidates run from minTime to maxTime inclusive in minuteStep steps, e.g. 480..540 step
        // 15 gives 08:00, 08:15 up to 09:00; minTime after maxTime gives no candidates, and a
        // non-positive minuteStep makes step throw.
        for (minuteOfDayCandidate in minTimeMinuteOfDay..maxTimeMinuteOfDay step minuteStep) {
            val validTime = LocalTime.of(minuteOfDayCandidate / 60, minuteOfDayCandidate % 60)
            if (!restrictedTimeIntervals.covers(validTime)) {
                allValidTimes.add(validTime)
            }
        }

        val validTimesWithMatchingHour = allValidTimes.filter {
            it.hour == time.hour
        }

        // Same-hour candidates win, then any candidate, then the unchanged time: for 08:50 with
        // 08:30 and 09:00 allowed, 08:30 is chosen although 09:00 is nearer.
        return closestTimeToMinuteOfDay(validTimesWithMatchingHour, minuteOfDay)
            ?: closestTimeToMinuteOfDay(allValidTimes, minuteOfDay)
            ?: time
    }

    @JsonIgnore
    fun configurationIsValid(): Boolean {
        val timeInterval = BackendTimeInterval(minTime, maxTime)
        // The time may equal maxTime, and restrictedTimeIntervals must not cover the whole
        // min-to-max span.
        return timeInterval.coversEndInclusive(time) && !restrictedTimeIntervals.covers(timeInterval)
    }

    @JsonIgnore
    fun sanitize(): TimePickerConfiguration {
        // Valid selections and unusable configurations are returned unchanged; only the remaining
        // case gets a new time.
        return when {
            selectionIsValid() -> this
            !configurationIsValid() -> this
            else -> {
                copy(time = findValidTime())
            }
        }
    }

    @JsonIgnore
    fun selectionIsValid(): Boolean {
        return configurationIsValid() && !restrictedTimeIntervals.covers(time)
    }
}
