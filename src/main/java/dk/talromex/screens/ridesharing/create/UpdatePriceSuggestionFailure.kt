/*
 * Handles a failed price-suggestion update by showing a generic unknown-error message and moving
 * the snapshot on through UPDATE_FAILED; the error detail is not used.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

suspend fun DuplicateRideDetailsViewModel.updatePriceSuggestionFailure(
    stateSnapshot: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>,
    @Suppress("UNUSED_PARAMETER") error: BackendClientError<Unit>
) {
    emitMessageErrorUnknown()

    // The next state comes from the passed snapshot's own UPDATE_FAILED transition.
    updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
