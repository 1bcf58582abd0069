package dk.talromex.screens.ridesharing.booking

/**
 * State of the coupon entry screen: only the typed code.
 */
data class RideBookingPaymentApplyCouponScreenContents(val couponCode: String)
