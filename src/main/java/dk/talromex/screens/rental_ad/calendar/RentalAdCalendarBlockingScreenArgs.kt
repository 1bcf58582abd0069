package dk.talromex.screens.rental_ad.calendar

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.screens.ScreenArgs

import java.time.LocalDate

/**
 * The calendar blocking screen args.
 */
data class RentalAdCalendarBlockingScreenArgs(
  val rentalAdId: Long,
  val originalRentalAdCalendarPeriod: RentalAdCalendar.Period?,
  val selectedDate: LocalDate,
  val supportRecurringEvents: Boolean,
) : ScreenArgs
