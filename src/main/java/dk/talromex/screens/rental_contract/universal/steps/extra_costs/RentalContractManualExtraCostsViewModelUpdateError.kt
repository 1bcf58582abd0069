package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.api.BackendClientError

/**
 * Every error gets the same handling, whatever its kind, and nothing about the failure is shown.
 */
internal class RentalContractManualExtraCostsViewModelUpdateError(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) {

    // The error itself is not used; the screen is rebuilt from the current state snapshot.
    suspend operator fun invoke(backendClientError: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { stateSnapshot ->
            viewModel.updateState(stateSnapshot)
        }
    }
}
