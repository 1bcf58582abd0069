/*
 * Handles a failed backend load by sending UPDATE_FAILED to the current screen state.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun StreamViewModel.handleLoadFailure(e: BackendClientError<Unit>) {
    withStateSnapshot { currentState ->
        if (currentState is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
