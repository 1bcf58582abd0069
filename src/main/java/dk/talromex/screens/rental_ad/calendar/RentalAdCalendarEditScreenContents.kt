/*
 * Holds the edit screen's form state: the date range, the all-day flag or time interval, an
 * optional recurrence, and the occupancies payload being built.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import java.time.LocalDate

data class RentalAdCalendarEditScreenContents(
    val allDay: Boolean,
    val fromDate: LocalDate,
    val recurring: Recurring?,
    val rentalAdCalendarOccupanciesCreate: RentalAdCalendarOccupanciesCreate,
    val timeInterval: BackendTimeInterval,
    val toDate: LocalDate
) {
    /**
     * The repetition rule, whose until date may be null.
     */
    data class Recurring(
        val periodicity: RentalAdCalendarOccupancyPeriodicity,
        val until: LocalDate?
    )
}
