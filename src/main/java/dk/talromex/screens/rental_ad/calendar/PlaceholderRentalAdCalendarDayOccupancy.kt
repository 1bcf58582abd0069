/*
 * A calendar day holding only a date and no occupancy, named "placeholder" for Jackson.
 */
package dk.talromex.screens.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonTypeName

import java.time.LocalDate

@JsonTypeName("placeholder")
data class PlaceholderRentalAdCalendarDayOccupancy(
    override val date: LocalDate
) : RentalAdCalendarDayOccupancy()
