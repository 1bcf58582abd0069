/*
 * Handles a failed backend update on an API screen view model. It hides the progress HUD and
 * clears the updating flag, then passes the server key values through their copy(false) call.
 * Finally it moves the screen state on with an update-failed event.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

private suspend fun <Args, Contents : ApiScreenContents<Model>, Model : ApiScreenModel> ApiScreenViewModel<Args, Contents, Model>.handleUpdateFailure(
    e: BackendClientError<*>
) {
    dismissProgressHUD()
    withStateSnapshots { contentsState, currentState ->
        updateApiState(
            contentsState.copy(
                isUpdating = false,
                serverKeyValues = ApiScreenServerKeyValues.run { contentsState.serverKeyValues.copy(false) },
            )
        )

        // The unknown-error message is emitted only when contents were already shown, not while
        // the first load is still pending.
        if (currentState is ScreenState.ScreenStateWithContents) {
            emitMessageErrorUnknown()
        }

        val updatedState = currentState.onScreenStateEvent(event = ScreenStateEvent.UPDATE_FAILED)
        updateState(state = updatedState)
    }
}
