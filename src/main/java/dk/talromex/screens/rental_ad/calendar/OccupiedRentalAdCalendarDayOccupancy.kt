/*
 * A calendar day for a date that carries an occupancy record, serialized by Jackson under the type
 * name "occupied".
 */
package dk.talromex.screens.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.rentalad.RentalAdOccupancy

import java.time.LocalDate

@JsonTypeName("occupied")
data class OccupiedRentalAdCalendarDayOccupancy(
    override val date: LocalDate,
    val rentalAdOccupancy: RentalAdOccupancy
) : RentalAdCalendarDayOccupancy()
