/*
 * Identifies one occupancy by a numeric id and one of its recurrences by a string id, both under
 * snake_case JSON keys.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdCalendarOccupanciesStopRecurrences(
  @param:JsonProperty("occupancy_id")
  @get:JsonProperty("occupancy_id")
  val occupancyId: Long,
  @param:JsonProperty("recurrence_id")
  @get:JsonProperty("recurrence_id")
  val recurrenceId: String,
)
