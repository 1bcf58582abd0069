/*
 * Edit scope values, written in JSON as "one" or "future".
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalAdCalendarOccupancyEditType {
    @JsonProperty("one")
    ONE,

    @JsonProperty("future")
    FUTURE,
}
