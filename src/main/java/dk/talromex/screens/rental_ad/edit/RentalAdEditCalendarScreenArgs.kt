/*
 * Identifies the ad whose calendar is edited, with an optional date range.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import java.time.LocalDate

data class RentalAdEditCalendarScreenArgs(
    val fromDate: LocalDate?,
    val rentalAdId: Long,
    val toDate: LocalDate?,
) : ScreenArgs
