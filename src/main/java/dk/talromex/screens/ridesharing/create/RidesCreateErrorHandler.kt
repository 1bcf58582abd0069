/*
 * Handles a failed ride creation the same way the unknown proceed error does: it shows the
 * unknown-error message, then restores the snapshot's contents as an updated state.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

class RidesCreateErrorHandler(
    private val model: DuplicateRideDetailsViewModel,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>
) {
    suspend operator fun invoke(error: BackendClientError<Unit>) {
        model.emitMessageErrorUnknown()
        model.updateState(ScreenState.ScreenStateWithContents.Updated(stateSnapshot.contents))
    }
}
