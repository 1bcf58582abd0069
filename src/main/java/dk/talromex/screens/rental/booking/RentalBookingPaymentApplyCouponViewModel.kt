/*
 * Drives a screen where the user enters a coupon code for a rental booking payment and submits it
 * to the backend. Text edits go through a value-change handler whose two callbacks first mark
 * input as in progress and clear any error, then store the value with the in-progress flag
 * cleared. Submitting posts the rental id from the screen args with the current code. Success
 * finishes the screen with RESULT_OK, a backend-supplied error is shown in the contents, and a
 * failed request shows a generic message and restores the earlier state.
 */
package dk.talromex.screens.rental.booking

import android.app.Activity
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalBookingPaymentApplyCouponViewModel @Inject constructor() : ScreenViewModel<RentalBookingPaymentApplyCouponScreenArgs, RentalBookingPaymentApplyCouponScreenContents>() {
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingPaymentApplyCouponScreenContents>> = object : TypeReference<ScreenState<RentalBookingPaymentApplyCouponScreenContents>>() {}

    override fun createInitialState(): ScreenState<RentalBookingPaymentApplyCouponScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(RentalBookingPaymentApplyCouponScreenContents(couponCode = "", localizedError = null, userInputInProgress = false))
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents

            // Later branches build on the snapshot taken before this update, so the failure and
            // error paths replace the in-progress state rather than extend it.
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val endpoint = with(RentalBookingEndpoints) {
                backendClient.postRentalBookingPaymentApplyCoupon(
                    rentalId = args.rentalId,
                    couponCode = contents.couponCode,
                )
            }

            endpoint.fold(
                {
                    emitMessageErrorUnknown()
                    updateState(state)
                },
                { responseData ->
                    val localizedError: String? = responseData.localizedError
                    // A null error from the backend means the coupon was accepted, and the screen
                    // finishes without result data.
                    if (localizedError == null) {
                        navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, null))
                    } else {
                        updateState(state.withNewContents(newContents = state.contents.copy(localizedError = localizedError)))
                    }
                },
            )
        }
    }

    private val couponCodeValueChangeHandler = object : UserInputValueChangeHandler<String>(coroutineScope = viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> value != contents.couponCode || contents.userInputInProgress == false },
                    { contents ->
                        contents.copy(
                            couponCode = value,
                            localizedError = null,
                            userInputInProgress = true,
                        )
                    },
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> value != contents.couponCode || contents.userInputInProgress },
                    { contents ->
                        contents.copy(
                            couponCode = value,
                            userInputInProgress = false,
                        )
                    },
                )
            }
        }
    }

    fun onCouponCodeChanged(couponCode: String) {
        couponCodeValueChangeHandler(couponCode)
    }
}
