/*
 * Reports a failed pricing update both as a user message and as a screen state change.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RideBookingDetailsViewModel.handleRidePricingUpdateFailed(
    state: ScreenState.ScreenStateWithContents<RideBookingDetailsScreenContents>,
) {
    emitMessageErrorUnknown()
    // The failed state is derived from the given state through the UPDATE_FAILED event before
    // being stored.
    val failedState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    updateState(failedState)
}
