/*
 * Models a calendar selection as a closed set of four variants, so an exhaustive `when` must
 * handle each one.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import io.ktor.http.Url
import java.time.LocalDate
import java.time.ZoneId

sealed class RentalAdCalendarSelectionItem {

    /**
     * Pairs a rental period with the selected date and time zone, and adds the renter's id, name
     * and avatar URL.
     */
    data class Rental(
        val period: BackendDateTimeInterval,
        val rentalId: Long,
        val renterAvatar: Url,
        val renterName: String,
        val selectedDate: LocalDate,
        val timeZone: ZoneId
    ) : RentalAdCalendarSelectionItem()

    data class RecurringOccupancy(
        val occupancyId: Long,
        val period: BackendDateTimeInterval,
        val recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring,
        val selectedDate: LocalDate,
        val timeZone: ZoneId
    ) : RentalAdCalendarSelectionItem()

    /**
     * Unlike Rental and RecurringOccupancy, this carries only a time interval, with no selected
     * date or zone.
     */
    data class BlockedInterval(
        val timeInterval: BackendTimeInterval
    ) : RentalAdCalendarSelectionItem()

    data class CalendarHorizon(
        val calendarHorizon: RentalAdCalendar.CalendarHorizon
    ) : RentalAdCalendarSelectionItem()
}
