/*
 * Checks whether the coupon screen may proceed: only an updated state with input finished, a
 * non-blank code and no localized error passes.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

object RentalBookingPaymentApplyCouponScreenLogic {
    val ScreenState<RentalBookingPaymentApplyCouponScreenContents>.canProceed: Boolean
        get() =
            this is ScreenState.ScreenStateWithContents.Updated<RentalBookingPaymentApplyCouponScreenContents>
                && contents.userInputInProgress == false
                && contents.couponCode.isNotBlank()
                && contents.localizedError == null
}
