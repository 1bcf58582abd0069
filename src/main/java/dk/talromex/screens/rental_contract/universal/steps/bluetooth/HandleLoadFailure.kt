/*
 * Handles a backend load failure by running updateFailedState on a snapshot of the current screen
 * state.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun RentalContractBluetoothViewModel.handleLoadFailure(e: BackendClientError<Unit>) {
    withStateSnapshot { state ->
        updateFailedState(state)
    }
}
