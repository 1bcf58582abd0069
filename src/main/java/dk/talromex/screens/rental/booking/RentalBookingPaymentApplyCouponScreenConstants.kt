/*
 * Names the result code returned when a coupon is applied.
 */
package dk.talromex.screens.rental.booking

import android.app.Activity

object RentalBookingPaymentApplyCouponScreenConstants {
    /**
     * Equal to the platform's standard success result.
     */
    const val RESULT_CODE_OK = Activity.RESULT_OK
}
