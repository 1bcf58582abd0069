/*
 * Holds the typed coupon code as screen state, allows proceeding only for non-blank input, and
 * returns the code when the action runs.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class RideBookingPaymentApplyCouponPresenter @Inject constructor() :
    ScreenPresenter<RideBookingPaymentApplyCouponScreenArgs, RideBookingPaymentApplyCouponScreenContents, RideBookingPaymentApplyCouponScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        state = ScreenState.ScreenStateWithContents.Updated(
            RideBookingPaymentApplyCouponScreenContents(
                couponCode = EMPTY_COUPON_CODE,
            ),
        )
    }

    fun onCouponCodeChanged(couponCode: String) {
        val contents = state.requireContents()
        // Skips the update when the code is unchanged. For example, a second "SUMMER" after
        // "SUMMER" leaves state as is.
        if (contents.couponCode != couponCode) {
            state = ScreenState.ScreenStateWithContents.Updated(
                contents.copy(
                    couponCode = couponCode,
                ),
            )
        }
    }

    override fun onActionButtonClicked() {
        // Hands the current code, without trimming, to the view so it can finish with that result.
        state
            .requireContents()
            .couponCode
            .let {
                view?.finishWithResult(it)
            }
    }

    override fun canProceed(): Boolean {
            // Any state other than Updated casts to null and gives false. Otherwise the code needs
            // a non-whitespace character, so "  " fails and " X " passes.
            val contents = (state as? ScreenState.ScreenStateWithContents.Updated<*>)?.contents
            return contents is RideBookingPaymentApplyCouponScreenContents && contents.couponCode.isNotBlank()
        }

    companion object {

        private const val EMPTY_COUPON_CODE = ""
    }
}
