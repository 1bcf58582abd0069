/*
 * Holds a requested change to a rental ad's calendar occupancy between two BackendDateTime values,
 * with an optional recurrence. Each field carries both @param and @get targets, so Jackson uses
 * the same snake_case key when reading the constructor argument and when writing the getter.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.BackendDateTime

import java.time.LocalDate

data class RentalAdCalendarOccupancyPatch(
    @param:JsonProperty("start_date_time") @get:JsonProperty("start_date_time") val startDateTime: BackendDateTime,
    @param:JsonProperty("end_date_time") @get:JsonProperty("end_date_time") val endDateTime: BackendDateTime,
    @param:JsonProperty("edit_type") @get:JsonProperty("edit_type") val editType: RentalAdCalendarOccupancyEditType,
    @param:JsonProperty("recurring") @get:JsonProperty("recurring") val recurring: Recurring?
) {
    /**
     * Every field here is nullable, as is the recurring property itself, so JSON may omit any of
     * them and the value becomes null.
     */
    data class Recurring(
        @param:JsonProperty("id") @get:JsonProperty("id") val id: String?,
        @param:JsonProperty("periodicity") @get:JsonProperty("periodicity") val periodicity: RentalAdCalendarOccupancyPeriodicity?,
        @param:JsonProperty("until") @get:JsonProperty("until") val until: LocalDate?
    )
}
