/*
 * Lets the user type a ride coupon code in a modal screen and returns it to the caller as an
 * activity result. Each edit goes through a text watcher to presenter.onCouponCodeChanged, which
 * updates state. showContents writes the state's code back into the field only when it differs.
 * The presenter's action handler ends the screen through finishWithResult.
 */
package dk.talromex.screens.ridesharing.booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityRideBookingPaymentApplyCouponInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.listener.TextChangedSimpleTextWatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RideBookingPaymentApplyCouponActivity :
    Hilt_RideBookingPaymentApplyCouponActivity<RideBookingPaymentApplyCouponScreenArgs, RideBookingPaymentApplyCouponScreenContents, ActivityRideBookingPaymentApplyCouponInnerContentsBinding, RideBookingPaymentApplyCouponPresenter, RideBookingPaymentApplyCouponScreenView>(),
    RideBookingPaymentApplyCouponScreenView {

    override val argsClass: Class<RideBookingPaymentApplyCouponScreenArgs>
        get() = RideBookingPaymentApplyCouponScreenArgs::class.java

    override val stateTypeReference: TypeReference<ScreenState<RideBookingPaymentApplyCouponScreenContents>>
        get() = object : TypeReference<ScreenState<RideBookingPaymentApplyCouponScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    /**
     * Sets RESULT_OK with the code under the "EXTRA_COUPON_CODE" extra before finish, so the
     * caller receives it in its result. The code is passed exactly as typed.
     */
    override fun finishWithResult(couponCode: String) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("EXTRA_COUPON_CODE", couponCode)
            },
        )
        finish()
    }

    /**
     * Passing true attaches the inflated layout to innerContentsLayoutContainer at once.
     */
    override fun inflateInnerContentsBinding(): ActivityRideBookingPaymentApplyCouponInnerContentsBinding =
        ActivityRideBookingPaymentApplyCouponInnerContentsBinding.inflate(
            layoutInflater, innerContentsLayoutContainer, true,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forwards every text change to the presenter as a String, so state follows the field
        // keystroke by keystroke.
        innerContentsBinding.couponCodeEditText.addTextChangedListener(
            TextChangedSimpleTextWatcher(
                presenter::onCouponCodeChanged,
            ),
        )
        actionButton.setTitle(L10n.Rental.Booking.Payment.Coupon.actionButton)
    }

    private fun showCouponCode(couponCode: String) {
        // Without this check, each state echo would call setText, firing the watcher again and
        // disturbing the cursor. Equal text is left untouched.
        if (couponCode != innerContentsBinding.couponCodeEditText.text.toString()) {
            // Saves the selection so it can be put back after setText replaces the text.
            val selectionStart = innerContentsBinding.couponCodeEditText.selectionStart
            val selectionEnd = innerContentsBinding.couponCodeEditText.selectionEnd
            innerContentsBinding.couponCodeEditText.setText(couponCode)
            innerContentsBinding.couponCodeEditText.setSelection(selectionStart, selectionEnd)
        }
    }

    override fun showContents(contents: RideBookingPaymentApplyCouponScreenContents) {
        super.showContents(contents)

        showCouponCode(contents.couponCode)
    }
}
