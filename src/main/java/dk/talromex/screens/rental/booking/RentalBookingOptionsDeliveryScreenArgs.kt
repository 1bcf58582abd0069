package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs

/**
 * Delivery of the car (where it is handed over) for one rental of the booking flow.
 */
data class RentalBookingOptionsDeliveryScreenArgs(
    val rentalId: Long,
) : ScreenArgs
