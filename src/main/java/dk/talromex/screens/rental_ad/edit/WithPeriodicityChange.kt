/*
 * Builds new block contents for a periodicity change: it updates, creates or removes the recurring
 * rule.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import java.time.LocalDate

private fun RentalAdEditCalendarBlockViewModel.withPeriodicityChange(
    contents: RentalAdEditCalendarBlockScreenContents,
    periodicity: RentalAdCalendarOccupancyPeriodicity?,
): RentalAdEditCalendarBlockScreenContents {
    // An end date is recomputed from the earliest selected date only when the current rule already
    // has one; otherwise until stays null.
    val recurring = contents.recurring
    val until: LocalDate? = if (recurring?.until != null) {
        computeNewUntil(contents.dates.min(), periodicity)
    } else {
        null
    }
    // A null periodicity removes the rule. Otherwise the existing rule keeps its other fields, or
    // a new rule is made: no rule plus periodicity P gives Recurring(P, null).
    return contents.copy(recurring = periodicity?.let { newPeriodicity ->
        recurring?.copy(periodicity = newPeriodicity, until = until)
            ?: RentalAdEditCalendarBlockScreenContents.Recurring(newPeriodicity, until)
    })
}
