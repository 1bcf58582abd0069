/*
 * Holds the request code that tags the apply-coupon request on this booking payment screen.
 */
package dk.talromex.screens.ridesharing.booking

object RideBookingPaymentScreenConstants {
    const val REQUEST_CODE_APPLY_COUPON = 1
}
