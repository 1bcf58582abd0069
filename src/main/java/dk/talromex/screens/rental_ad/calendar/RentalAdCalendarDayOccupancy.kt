/*
 * Sealed base of a day's occupancy entries; Jackson stores the subtype name in a "type" property.
 */
package dk.talromex.screens.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonTypeInfo

import java.time.LocalDate

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalAdCalendarDayOccupancy {
    abstract val date: LocalDate
}
