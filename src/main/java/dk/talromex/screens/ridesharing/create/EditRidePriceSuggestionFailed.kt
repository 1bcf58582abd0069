/*
 * Reacts to a failed price-suggestion request by emitting a generic error message, then storing
 * the snapshot's UPDATE_FAILED state in the model.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class EditRidePriceSuggestionFailed(
    private val model: EditRideViewModel,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<EditRideScreenContents>,
) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.emitMessageErrorUnknown()

        // The new state comes from the snapshot captured at construction, not from the model's
        // current state.
        val state = stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        model.updateState(state)
    }
}
