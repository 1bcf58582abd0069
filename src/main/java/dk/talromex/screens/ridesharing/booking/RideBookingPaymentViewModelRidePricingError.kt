/*
 * Handles a failed pricing request for the given state by emitting the unknown-error message and
 * applying UPDATE_FAILED, and only then resetting pricing.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

private suspend fun RideBookingPaymentViewModel.onRidePricingFailed(
    state: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
) {
    emitMessageErrorUnknown()
    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    // Reset pricing on failure
    resetPricing()
}
