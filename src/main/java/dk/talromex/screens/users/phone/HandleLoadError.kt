/*
 * Turns a failed load into an UPDATE_FAILED event applied to the current screen state.
 */
package dk.talromex.screens.users.phone

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal suspend fun VerifyPhoneNumberViewModel.handleLoadError(
    e: BackendClientError<Unit>
) {
    // The snapshot supplies the state that the event transitions from.
    withStateSnapshot { state -> updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
}
