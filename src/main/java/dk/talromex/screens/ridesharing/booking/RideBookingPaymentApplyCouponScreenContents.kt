package dk.talromex.screens.ridesharing.booking

/**
 * Holds the code as typed, including any surrounding whitespace.
 */
data class RideBookingPaymentApplyCouponScreenContents(
    val couponCode: String,
)
