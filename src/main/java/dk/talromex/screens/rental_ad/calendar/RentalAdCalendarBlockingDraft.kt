/*
 * Holds the input for one calendar block: its start and end, whether it covers whole days, and an
 * optional repetition rule.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity

import java.time.LocalDate

data class RentalAdCalendarBlockingDraft(
  val allDay: Boolean,
  val startDateTime: BackendDateTime,
  val endDateTime: BackendDateTime,
  val recurring: Recurring?
) {
  /**
   * A null until leaves the end of the repetition unset.
   */
  data class Recurring(
    val periodicity: RentalAdCalendarOccupancyPeriodicity,
    val until: LocalDate?
  )
}
