/*
 * Handles a failed action-button request by showing the generic unknown-error message, then
 * applying UPDATE_FAILED to the current state.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

private suspend fun RentalContractCarInteriorViewModel.onActionButtonError(error: BackendClientError<Unit>) {
    emitMessageErrorUnknown()
    withStateSnapshot {
        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
