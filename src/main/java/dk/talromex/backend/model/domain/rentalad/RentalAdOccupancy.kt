/*
 * Pairs one calendar period with flags for extending before and after.
 */
package dk.talromex.backend.model.domain.rentalad

data class RentalAdOccupancy(
    val rentalAdCalendarPeriod: RentalAdCalendar.Period,
    val extendsBefore: Boolean,
    val extendsAfter: Boolean,
)
