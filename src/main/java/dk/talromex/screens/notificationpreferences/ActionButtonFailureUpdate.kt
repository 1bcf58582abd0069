/*
 * Reacts to a failed action-button backend call by showing an unknown-error HUD, then moving the
 * screen into its update-failed state.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class ActionButtonFailureUpdate(
    private val model: NotificationPreferencesViewModel,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<NotificationPreferencesScreenContents>
) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.showProgressHUD(ProgressHUDState.errorUnknown())
        // Works from the snapshot passed in at construction, not from the model's current state.
        val state = stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        model.updateState(state)
    }
}
