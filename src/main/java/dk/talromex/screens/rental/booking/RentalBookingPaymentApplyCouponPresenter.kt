/*
 * Drives a screen where the user types a coupon code for a rental booking payment and sends it to
 * the backend. onCreate seeds empty contents, and onTextInputStarted and onCouponCodeChanged
 * update the shared state as the user types. canProceed reads that state to enable the action
 * button. onActionButtonClicked posts the code, then either finishes the view with the new payment
 * contents or goes back to the state from before the request, with the backend's coupon error
 * attached when one is given.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.RentalBookingPaymentApplyCouponError
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class RentalBookingPaymentApplyCouponPresenter @Inject constructor() : ScreenPresenter<RentalBookingPaymentApplyCouponScreenArgs, RentalBookingPaymentApplyCouponScreenContents, RentalBookingPaymentApplyCouponScreenView>() {

    /**
     * True only while the state is Updated, typing has ended, the code is not blank and no coupon
     * error is shown; every other case gives false.
     */
    override fun canProceed(): Boolean =
        (state as? ScreenState.ScreenStateWithContents.Updated<RentalBookingPaymentApplyCouponScreenContents>)
            ?.let { updated ->
                with(updated.contents) {
                    !userInputInProgress &&
                            couponCode.isNotBlank() &&
                            couponError == null
                }
            } ?: false

    override fun onActionButtonClicked() {
        // Kept so the callback can restore or rebuild the state from before the request.
        val initialState = state
        // Throws IllegalArgumentException if the state is not Updated, and smart-casts
        // initialState so that its contents can be read in the callback.
        require(initialState is ScreenState.ScreenStateWithContents.Updated)
        state = initialState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        val contents = state.requireContents()
        Backend.postRentalBookingPaymentCouponCode(
            rentalId = args.rentalId,
            couponCode = contents.couponCode
        ) { response: Response<RentalBookingPaymentContents, RentalBookingPaymentApplyCouponError?> ->
            when (response) {
                is Response.Success -> {
                    // If no view is attached when the response arrives, the result is dropped.
                    view?.finishWithResult(
                        resultCode = RentalBookingPaymentApplyCouponScreenConstants.RESULT_CODE_OK,
                        result = RentalBookingPaymentApplyCouponScreenResult(
                            rentalBookingPaymentContents = response.result
                        )
                    )
                }
                is Response.Failure -> {
                    // A failure with no coupon error, or with no error body at all, counts as
                    // unknown and restores the old state. A failure that has one is shown to the
                    // user.
                    when (val couponError = response.result?.couponError) {
                        null -> {
                            showMessageErrorUnknown()
                            //Reset state
                            state = initialState
                        }
                        else -> {
                            // With couponError set, canProceed stays false until
                            // onCouponCodeChanged clears it.
                            state = initialState.withNewContents(
                                newContents = initialState.contents.copy(
                                    couponError = couponError
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears any coupon error and ends the typing flag. The checker returns false only when the
     * code is unchanged, no error is set and typing is not in progress.
     */
    fun onCouponCodeChanged(couponCode: String) {
        updateExistingContentsIfNeeded(
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    couponCode = couponCode,
                    couponError = null,
                    userInputInProgress = false
                )
            },
            updateNeededChecker = { oldContents ->
                couponCode != oldContents.couponCode ||
                        oldContents.couponError != null ||
                        oldContents.userInputInProgress
            },
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Keeps any contents that are already present, and seeds empty contents only when there
        // are none.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(
                RentalBookingPaymentApplyCouponScreenContents(
                    couponCode = "",
                    localizedError = null,
                    userInputInProgress = false,
                    couponError = null
                )
            )
        }
    }

    /**
     * Setting the flag makes canProceed false while the user types. The checker skips the update
     * if the flag is already set.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            newContentsProducer = { oldContents ->
                oldContents.copy(userInputInProgress = true)
            },
            updateNeededChecker = { oldContents ->
                !oldContents.userInputInProgress
            },
        )
    }
}
