/*
 * Turns a failed initial ride load into an UPDATE_FAILED screen state, built from the snapshot
 * captured at construction, and hands it to the view model.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

class InitializeFailureHandler(
    private val model: EditRideViewModel,
    private val stateSnapshot: ScreenState<EditRideScreenContents>
) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
