/*
 * Marks the screen state with UPDATE_FAILED, then shows an unknown-error progress HUD.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal suspend fun SignUpViewModel.showSignupFailure(
    it: ScreenState<SignUpScreenContents>,
) {
    updateState(
        newState = it.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_FAILED),
    )
    // The same generic error HUD is shown whatever caused the failure.
    showProgressHUD(
        progressHUDState = ProgressHUDState.errorUnknown(),
    )
}
