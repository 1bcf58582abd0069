/*
 * True when the given coupon code differs from the stored one; null counts as a value.
 */
package dk.talromex.screens.ridesharing.booking

fun RideBookingPaymentScreenContents.isCouponCodeChanged(couponCode: String?) = couponCode != this.couponCode
