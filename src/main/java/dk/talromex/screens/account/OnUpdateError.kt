/*
 * Reacts to a failed backend update inside a state snapshot. It emits an unknown-error message
 * only when the current state already has contents, then applies UPDATE_FAILED and stores the
 * resulting state.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun AccountPayoutViewModel.onUpdateError(e: BackendClientError<Unit>) {
    withStateSnapshot { currentState ->
        if (currentState is ScreenState.ScreenStateWithContents) {
            emitMessageErrorUnknown()
        }

        val newState = currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        updateState(newState)
    }
}
