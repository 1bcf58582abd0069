package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs

/**
 * The payment step of the booking flow for one rental; also opened on its own to change the
 * payment method of a booked rental. step is the booking step number the older validation
 * screens pass on; the payment screen does not read it.
 */
data class RentalBookingPaymentScreenArgs(
    val rentalId: Long,
    val step: Int? = null,
) : ScreenArgs
