/*
 * Handles a backend error by passing the current state snapshot to updateFailedSnapshot.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.api.BackendClientError

private suspend fun RentalContractFuelViewModel.updateFailed(e: BackendClientError<Unit>) {
    withStateSnapshot { state ->
        updateFailedSnapshot(state = state)
    }
}
