package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs

/**
 * The payment step of the booking flow for one rental; also opened on its own to change the
 * payment method of a booked rental.
 */
data class RentalBookingPaymentScreenArgs(
    val rentalId: Long,
) : ScreenArgs
