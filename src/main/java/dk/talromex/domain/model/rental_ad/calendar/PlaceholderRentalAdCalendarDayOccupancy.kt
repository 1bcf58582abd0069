/*
 * A calendar day holding only its date, written with type "placeholder" in the polymorphic
 * calendar JSON.
 */
package dk.talromex.domain.model.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonTypeName
import java.time.LocalDate

@JsonTypeName("placeholder")
data class PlaceholderRentalAdCalendarDayOccupancy(
    override val date: LocalDate,
) : RentalAdCalendarDayOccupancy()
