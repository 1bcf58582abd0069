package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenContents

/**
 * The typed coupon code, the server's message when it refused the code, and whether the user is
 * still typing (the debounced value has not arrived yet).
 */
data class RentalBookingPaymentApplyCouponScreenContents(
    val couponCode: String,
    val localizedError: String?,
    val userInputInProgress: Boolean,
) : ScreenContents
