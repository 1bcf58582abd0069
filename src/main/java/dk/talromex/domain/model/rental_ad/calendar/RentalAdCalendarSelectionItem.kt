/*
 * Models the three kinds of calendar selection item (horizon, occupancy, rental) as one sealed
 * hierarchy that Jackson reads and writes polymorphically.
 */
package dk.talromex.domain.model.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import io.ktor.http.Url
import java.time.LocalDate
import java.time.ZoneId

/**
 * Each subclass is written with a "type" property holding its JsonTypeName, and on reading that
 * property picks the subclass.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalAdCalendarSelectionItem {

    @JsonTypeName("calendar_horizon")
    data class CalendarHorizon(val calendarHorizon: RentalAdCalendar.CalendarHorizon) : RentalAdCalendarSelectionItem()

    /**
     * recurring is nullable, so an occupancy may arrive without recurrence details.
     */
    @JsonTypeName("occupancy")
    data class Occupancy(
        val occupancyId: Long,
        val period: BackendDateTimeInterval,
        val recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring?,
        val selectedDate: LocalDate,
        val timeZone: ZoneId,
    ) : RentalAdCalendarSelectionItem()

    /**
     * Unlike Occupancy, a rental carries no selected date.
     */
    @JsonTypeName("rental")
    data class Rental(
        val period: BackendDateTimeInterval,
        val readOnly: Boolean,
        val rentalId: Long,
        val renterAvatar: Url,
        val renterName: String,
        val timeZone: ZoneId,
    ) : RentalAdCalendarSelectionItem()
}
