/*
 * JSON body for deleting a calendar occupancy: the edit scope plus an optional recurring_id
 * string.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdCalendarOccupancyDelete(
    @JsonProperty("edit_type")
    @get:JsonProperty("edit_type")
    val editType: RentalAdCalendarOccupancyEditType,
    @JsonProperty("recurring_id")
    @get:JsonProperty("recurring_id")
    val recurring_id: String?,
)
