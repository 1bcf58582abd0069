/*
 * On a failed load, calls emitMessageErrorUnknown only when the state already has contents, then
 * applies UPDATE_FAILED to the state and stores the result.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RideBookingPaymentViewModel.handleInitializeFailure(
    state: ScreenState<RideBookingPaymentScreenContents>
) {
    if (state is ScreenState.ScreenStateWithContents) {
        emitMessageErrorUnknown()
    }
    val newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    updateState(newState)
}
