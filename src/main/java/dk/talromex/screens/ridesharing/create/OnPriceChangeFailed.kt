/*
 * Handles a failed price change by emitting a generic unknown-error message and then applying an
 * update-failed event to the snapshot state.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

private suspend fun DuplicateRideDetailsViewModel.onPriceChangeFailed(
    e: BackendClientError<Unit>,
    stateSnapshot: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>
) {
    emitMessageErrorUnknown()
    // The event is applied to the snapshot given by the caller.
    updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
