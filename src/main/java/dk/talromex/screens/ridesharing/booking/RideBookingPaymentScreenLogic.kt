/*
 * Decides from the screen state whether the user may move on from the payment step.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.screens.ScreenState

object RideBookingPaymentScreenLogic {
    /**
     * Proceeding also needs the pricing not to be mid-refresh and, when payment options are
     * listed, one to be chosen; a seatPrice of 0f passes without any card.
     */
    val ScreenState<RideBookingPaymentScreenContents>.canProceed: Boolean
        get() {
            // Any state other than an updated one with contents blocks proceeding.
            if (this !is ScreenState.ScreenStateWithContents.Updated) {
                return false
            }

            // A paid seat not settled in cash needs one of the listed cards to be selected
            val updated = contents.updatingRidePricing.not() &&
                (contents.rideBookingPayment.paymentOptions == null || contents.selectedPaymentOption != null) &&
                (contents.seatPrice == 0f ||
                    contents.selectedPaymentOption?.key == RideBookingPayment.PaymentOption.Key.CASH ||
                    contents.rideBookingPayment.paymentCards.any {
                        it.id == contents.selectedPaymentCardId
                    })
            return updated
        }
}
