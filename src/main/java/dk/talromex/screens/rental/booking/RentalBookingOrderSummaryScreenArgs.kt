/*
 * Carries the rental id that the order summary presenter fetches with.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs

data class RentalBookingOrderSummaryScreenArgs(val rentalId: Long) : ScreenArgs
