/*
 * Holds a single coupon code typed by the user and returns it as the screen result when the action
 * button is pressed. State starts from EMPTY_COUPON_CODE, and each differing text change replaces
 * it. canProceed lets the action run only for a non-blank code.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class RideBookingPaymentApplyCouponPresenter @Inject constructor() :
    ScreenPresenter<RideBookingPaymentApplyCouponScreenArgs, RideBookingPaymentApplyCouponScreenContents, RideBookingPaymentApplyCouponScreenView>() {

    companion object {
        private const val EMPTY_COUPON_CODE = ""
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val contents = RideBookingPaymentApplyCouponScreenContents(EMPTY_COUPON_CODE)
        state = ScreenState.ScreenStateWithContents.Updated(contents)
    }

    override fun onActionButtonClicked() {
        val contents = state.requireContents()

        view?.finishWithResult(contents.couponCode)
    }

    override fun canProceed(): Boolean {
        val currentState = state

        // A whitespace-only code such as "  " fails isNotBlank, so it cannot be submitted.
        return currentState is ScreenState.ScreenStateWithContents.Updated &&
                currentState.contents.couponCode.isNotBlank()
    }

    fun onCouponCodeChanged(couponCode: String) {
        val contents = state.requireContents()

        // Skips identical values so repeated text callbacks do not publish a new state.
        if (contents.couponCode != couponCode) {
            val updatedContents = contents.copy(couponCode = couponCode)
            state = ScreenState.ScreenStateWithContents.Updated(updatedContents)
        }
    }
}
