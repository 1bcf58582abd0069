/*
 * Reacts to a failed backend update by applying an UPDATE_FAILED event to the snapshot state and
 * storing the result.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

private suspend fun RentalContractMileageViewModel.handleUpdateError(e: BackendClientError<Unit>) {
    withStateSnapshot { state ->
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
