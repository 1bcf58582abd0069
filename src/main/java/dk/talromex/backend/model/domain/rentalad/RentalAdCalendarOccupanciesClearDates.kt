/*
 * Carries a JSON list of calendar days under the key dates, as LocalDate values.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

data class RentalAdCalendarOccupanciesClearDates(
  @param:JsonProperty("dates")
  @get:JsonProperty("dates")
  val dates: List<LocalDate>,
)
