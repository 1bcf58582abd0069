/*
 * Handles a failed backend load: screens already showing contents also get an unknown-error
 * message, and every state then takes its update-failed transition.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

private suspend fun RentalContractCarInteriorViewModel.onLoadError(e: BackendClientError<Unit>) {
  withStateSnapshot { state ->
    if (state is ScreenState.ScreenStateWithContents) {
      emitMessageErrorUnknown()
    }
    // Runs whether or not the message was emitted.
    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
  }
}
