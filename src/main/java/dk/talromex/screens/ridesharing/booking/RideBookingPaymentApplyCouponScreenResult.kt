/*
 * Carries the entered coupon code back as this screen's result.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenResult

data class RideBookingPaymentApplyCouponScreenResult(val couponCode: String) : ScreenResult
