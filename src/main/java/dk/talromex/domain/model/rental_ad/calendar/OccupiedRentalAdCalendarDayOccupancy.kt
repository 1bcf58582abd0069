/*
 * A calendar day marked occupied, carrying its RentalAdOccupancy and written with type "occupied"
 * in the base's type property.
 */
package dk.talromex.domain.model.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAdOccupancy
import java.time.LocalDate

@JsonTypeName("occupied")
data class OccupiedRentalAdCalendarDayOccupancy(
    override val date: LocalDate,
    val rentalAdOccupancy: RentalAdOccupancy,
) : RentalAdCalendarDayOccupancy()
