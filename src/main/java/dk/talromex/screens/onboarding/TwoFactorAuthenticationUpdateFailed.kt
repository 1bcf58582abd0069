package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

// Handles a failed update: reports an unknown error when there are no contents yet and marks the update as failed.
internal class TwoFactorAuthenticationUpdateFailed(private val viewModel: TwoFactorAuthenticationViewModel) :
  suspend (BackendClientError<Unit>) -> Unit {

  override suspend operator fun invoke(e: BackendClientError<Unit>) {
    // With no contents on screen there is nothing to show the failure in, so a generic error
    // message is emitted instead.
    viewModel.withStateSnapshot { state ->
      when (state) {
        is ScreenState.Failed,
        is ScreenState.Initializing,
        is ScreenState.Loading -> viewModel.emitMessageErrorUnknown()
        is ScreenState.ScreenStateWithContents -> Unit
      }
      // This runs for every state, after any message, so the failure event is always applied.
      viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
  }
}
