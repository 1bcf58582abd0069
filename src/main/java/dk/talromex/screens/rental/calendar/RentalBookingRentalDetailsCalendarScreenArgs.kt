/*
 * Carries what the calendar presenter reads: the mode for the title, an initial date-time,
 * optional min and max bounds, and the occupancies used to block times.
 */
package dk.talromex.screens.rental.calendar

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rentalad.CarOccupancy
import dk.talromex.screens.ScreenArgs

import java.time.LocalDate

data class RentalBookingRentalDetailsCalendarScreenArgs(
    val mode: RentalBookingRentalDetailsCalendarPage.Mode,
    val dateTime: BackendDateTime?,
    val defaultInitialDate: LocalDate?,
    val minDateTime: BackendDateTime?,
    val maxDateTime: BackendDateTime?,
    val carOccupancies: List<CarOccupancy>,
) : ScreenArgs
