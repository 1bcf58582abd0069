/*
 * View contract for the coupon screen, adding a way to close the screen with a result.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenView

interface RentalBookingPaymentApplyCouponScreenView : ScreenView<RentalBookingPaymentApplyCouponScreenArgs, RentalBookingPaymentApplyCouponScreenContents> {

   /**
    * The presenter calls this with RESULT_CODE_OK and the payment contents returned after a
    * successful post.
    */
   fun finishWithResult(
        resultCode: Int,
        result: RentalBookingPaymentApplyCouponScreenResult
    )
}
