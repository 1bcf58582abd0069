/*
 * Generic screen view contract plus one call that finishes the screen with a coupon code result.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenView

interface RideBookingPaymentApplyCouponScreenView : ScreenView<RideBookingPaymentApplyCouponScreenArgs, RideBookingPaymentApplyCouponScreenContents> {
  fun finishWithResult(couponCode: String)
}
