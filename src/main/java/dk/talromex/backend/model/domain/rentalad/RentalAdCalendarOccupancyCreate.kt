/*
 * Holds JSON input for marking rental ad calendar dates occupied: the dates, an optional
 * recurrence with periodicity and nullable end date, and a time that is all day or a start-end
 * interval.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import java.time.LocalTime

data class RentalAdCalendarOccupancyCreate(
    @JsonProperty("dates")
    val dates: List<LocalDate>,
    @JsonProperty("recurring")
    val recurring: Recurring?,
    @JsonProperty("time")
    val time: Time,
) {
    data class Recurring(
        @JsonProperty("periodicity")
        val periodicity: RentalAdCalendarOccupancyPeriodicity,
        @JsonProperty("until")
        val until: LocalDate?,
    )

    /**
     * Each subclass passes its own tag to this constructor, so type always matches the subclass.
     */
    sealed class Time(@JsonProperty("type") val type: TimeType) {
        data object AllDay : Time(TimeType.ALL_DAY)
        data class Interval(
            @JsonProperty("start")
            val start: LocalTime,
            @JsonProperty("end")
            val end: LocalTime,
        ) : Time(TimeType.INTERVAL)

        enum class TimeType {
            @JsonProperty("all_day")
            ALL_DAY,

            @JsonProperty("interval")
            INTERVAL,
        }
    }
}
