/*
 * Carries the ad id and chosen dates to the daily price screen.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import java.time.LocalDate

data class RentalAdEditCalendarDailyPriceScreenArgs(
    val rentalAdId: Long,
    val selectedDates: List<LocalDate>,
) : ScreenArgs
