/*
 * Turns a backend error into a failed-update state by applying UPDATE_FAILED to the state snapshot
 * passed in at construction and pushing the resulting state to the view model.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class DuplicateRideDetailsFailureHandler(
    private val model: DuplicateRideDetailsViewModel,
    private val stateSnapshot: ScreenState<DuplicateRideDetailsScreenContents>
) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.updateState(stateSnapshot.onScreenStateEvent(
            ScreenStateEvent.UPDATE_FAILED
        ))
    }
}
