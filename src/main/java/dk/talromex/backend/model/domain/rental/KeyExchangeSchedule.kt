/*
 * Weekly key-exchange availability mapped to and from JSON. A schedule holds a multiple-cars flag
 * and a list of days. Each day pairs a weekday with an availability level and its time intervals.
 * Enum constants map to lowercase JSON strings through @JsonProperty.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class KeyExchangeSchedule(
    @JsonProperty("multiple_cars")
    val multipleCars: Boolean,
    @JsonProperty("days")
    val days: List<Day>
) {
    data class Day(
        @JsonProperty("day")
        val dayName: DayName,
        @JsonProperty("availability")
        val availability: Availability,
        @JsonProperty("intervals")
        val intervals: List<KeyExchangeScheduleTimeInterval>
    ) {
        enum class DayName {
            @JsonProperty("monday")
            MONDAY,
            @JsonProperty("tuesday")
            TUESDAY,
            @JsonProperty("wednesday")
            WEDNESDAY,
            @JsonProperty("thursday")
            THURSDAY,
            @JsonProperty("friday")
            FRIDAY,
            @JsonProperty("saturday")
            SATURDAY,
            @JsonProperty("sunday")
            SUNDAY,
        }

        /**
         * Read from "full", "partial" or "none"; with default Jackson settings any other string
         * fails deserialization.
         */
        enum class Availability {
            @JsonProperty("full")
            FULL,
            @JsonProperty("partial")
            PARTIAL,
            @JsonProperty("none")
            NONE,
        }
    }
}
