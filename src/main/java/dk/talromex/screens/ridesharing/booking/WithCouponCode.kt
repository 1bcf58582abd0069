/*
 * Returns a copy of the contents with the coupon code replaced; null is allowed.
 */
package dk.talromex.screens.ridesharing.booking

fun RideBookingPaymentScreenContents.withCouponCode(couponCode: String?) = copy(couponCode = couponCode)
