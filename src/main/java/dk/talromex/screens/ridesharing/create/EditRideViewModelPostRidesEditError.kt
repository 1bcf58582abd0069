/*
 * On a failed ride edit, emits a generic error message and then restores the given contents as
 * Updated state.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

private suspend fun EditRideViewModel.postRidesEditError(e: BackendClientError<Unit>, contents: EditRideScreenContents) {
    emitMessageErrorUnknown()
    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
}
