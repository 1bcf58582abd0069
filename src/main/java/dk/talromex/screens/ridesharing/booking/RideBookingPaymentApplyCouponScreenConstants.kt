/*
 * Defines a single constant key string associated with a coupon code.
 */
package dk.talromex.screens.ridesharing.booking

object RideBookingPaymentApplyCouponScreenConstants {
  const val EXTRA_COUPON_CODE = "EXTRA_COUPON_CODE"
}
