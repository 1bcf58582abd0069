package dk.talromex.screens.ridesharing.booking

/**
 * State of the coupon entry screen: only the typed code.
 * Holds the code as typed, including any surrounding whitespace.
 */
data class RideBookingPaymentApplyCouponScreenContents(
    val couponCode: String,
    val userInputInProgress: Boolean = false,
)
