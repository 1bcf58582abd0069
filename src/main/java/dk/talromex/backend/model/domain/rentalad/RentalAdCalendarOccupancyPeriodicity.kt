/*
 * Lists the repeat periods a recurrence can use, written in JSON as lowercase names.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalAdCalendarOccupancyPeriodicity {
    @JsonProperty("weekly")
    WEEKLY,

    @JsonProperty("biweekly")
    BIWEEKLY,

    @JsonProperty("monthly")
    MONTHLY
}
