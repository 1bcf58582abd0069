/*
 * Inside a withStateSnapshotRequireContents block, a failed request shows a generic unknown-error
 * message, and the passed snapshot's contents are restored as Updated state.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

private suspend fun EditRideViewModel.proceedError(
    e: BackendClientError<Unit>,
    stateSnapshot: ScreenState.ScreenStateWithContents<EditRideScreenContents>,
) = withStateSnapshotRequireContents {
    emitMessageErrorUnknown()
    updateState(ScreenState.ScreenStateWithContents.Updated(stateSnapshot.contents))
}
