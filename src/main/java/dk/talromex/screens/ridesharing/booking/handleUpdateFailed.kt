/*
 * On a failed update, shows an unknown-error message, moves state through the update-failed event,
 * then resets pricing.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RideBookingPaymentViewModel.handleUpdateFailed(
    state: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
) {
    emitMessageErrorUnknown()
    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    resetPricing()
}
