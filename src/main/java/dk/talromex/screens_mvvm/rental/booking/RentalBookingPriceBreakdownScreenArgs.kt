/*
 * Carries the rental id that the price breakdown view model reads when it loads.
 */
package dk.talromex.screens_mvvm.rental.booking

import dk.talromex.screens.ScreenArgs

data class RentalBookingPriceBreakdownScreenArgs(
    val rentalId: Long,
) : ScreenArgs
