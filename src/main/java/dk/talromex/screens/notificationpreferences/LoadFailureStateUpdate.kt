/*
 * Moves any screen state to its update-failed form and publishes it to the view model.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class LoadFailureStateUpdate(
    private val model: NotificationPreferencesViewModel
) {
    suspend operator fun invoke(prevState: ScreenState<NotificationPreferencesScreenContents>) {
        // Shows the error HUD only if contents are already on screen; other states just take the
        // failed event.
        if (prevState is ScreenState.ScreenStateWithContents<*>) {
            model.showProgressHUD(ProgressHUDState.errorUnknown())
        }
        val updatedState = prevState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        model.updateState(updatedState)
    }
}
