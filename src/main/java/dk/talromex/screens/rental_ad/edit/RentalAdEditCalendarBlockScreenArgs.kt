/*
 * Screen input: the dates to block and the id of the rental ad.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import java.time.LocalDate

data class RentalAdEditCalendarBlockScreenArgs(
    val dates: List<LocalDate>,
    val rentalAdId: Long,
) : ScreenArgs
