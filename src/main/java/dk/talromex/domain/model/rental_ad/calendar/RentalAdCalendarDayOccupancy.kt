/*
 * Sealed base of calendar days, where Jackson writes and reads each subtype's name in a "type"
 * property.
 */
package dk.talromex.domain.model.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.time.LocalDate

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalAdCalendarDayOccupancy {
    abstract val date: LocalDate
}
