/*
 * State for the rental calendar screen: optional fallback and picked dates, plus a required time.
 */
package dk.talromex.screens.rental.calendar

import java.time.LocalDate
import java.time.LocalTime

data class RentalBookingRentalDetailsCalendarScreenContents(
    val defaultInitialDate: LocalDate?,
    val selectedDate: LocalDate?,
    val selectedTime: LocalTime
)
