/*
 * Handles a failed price request by emitting an unknown-error message, then deriving the next
 * state from the UPDATE_FAILED event and publishing it through updateState.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

private suspend fun EditRideViewModel.priceChangedFailure(
    error: BackendClientError<Unit>,
    state: ScreenState.ScreenStateWithContents<EditRideScreenContents>,
) {
    emitMessageErrorUnknown()
    val newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    updateState(newState)
}
