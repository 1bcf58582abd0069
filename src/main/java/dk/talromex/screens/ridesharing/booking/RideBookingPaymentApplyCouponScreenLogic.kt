/*
 * Decides, from the screen state alone, whether the coupon screen may proceed.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

object RideBookingPaymentApplyCouponScreenLogic {

    /**
     * Any state other than Updated, or a code of only whitespace, blocks proceeding.
     */
    val ScreenState<RideBookingPaymentApplyCouponScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
            !contents.userInputInProgress &&
            contents.couponCode.isNotBlank()
}
