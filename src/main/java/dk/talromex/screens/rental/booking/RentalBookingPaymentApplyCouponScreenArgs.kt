package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs

/**
 * Applies a coupon code to the payment of one rental.
 */
data class RentalBookingPaymentApplyCouponScreenArgs(
    val rentalId: Long,
) : ScreenArgs
