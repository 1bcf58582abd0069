package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

/**
 * Marks the state update as failed, then shows a generic unknown-error HUD.
 */
internal suspend fun SignUpViewModel.showSignupFailure(
    it: ScreenState<SignUpScreenContents>,
) {
    updateState(
        state = it.onScreenStateEvent(event = ScreenStateEvent.UPDATE_FAILED),
    )
    showProgressHUD(
        state = ProgressHUDState.errorUnknown(),
    )
}
