/*
 * Builds new contents from the returned authentication inside a state snapshot and publishes them
 * as an Updated state, whatever state was current before.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.TwoFactorAuthentication
import dk.talromex.screens.ScreenState

// Handles a successful update: shows the new authentication data and keeps the entered verification code.
internal class TwoFactorAuthenticationUpdateSucceeded(private val viewModel: TwoFactorAuthenticationViewModel) :
  suspend (TwoFactorAuthentication) -> Unit {

  override suspend operator fun invoke(
    authentication: TwoFactorAuthentication
  ) {
    viewModel.withStateSnapshot { state ->
      val contents = state.contentsOrNull()
      // When there are no prior contents, for example while Initializing, the verification code
      // falls back to an empty string.
      val newContents = TwoFactorAuthenticationScreenContents(
        authentication,
        false,
        contents?.verificationCode ?: "",
        null,
        true
      )
      val newState = ScreenState.ScreenStateWithContents.Updated(newContents)
      viewModel.updateState(newState)
    }
  }
}
