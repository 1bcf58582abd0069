/*
 * Reacts to a signup error by handing the current state snapshot to showSignupFailure.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.SignupError

internal suspend fun SignUpViewModel.handleSignupFailure(
    e: BackendClientError<SignupError>,
) {
    withStateSnapshot { state ->
        showSignupFailure(state)
    }
}
