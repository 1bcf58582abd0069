/*
 * Handles a backend error on proceed by passing the view model's current state, which must have
 * contents, to an unknown-error update built from the saved snapshot.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

class ProceedErrorHandler(
    private val model: DuplicateRideDetailsViewModel,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>
) {
    suspend operator fun invoke(error: BackendClientError<Unit>) {
        model.withStateSnapshotRequireContents(ProceedErrorUnknownUpdate(model, stateSnapshot)::invoke)
    }
}
