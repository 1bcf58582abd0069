/*
 * Reports a failed proceed request by switching the progress HUD to its generic unknown-error
 * state.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

private fun RentalContractManualExtraCostsViewModel.showProceedError(error: BackendClientError<Unit>) {
    showProgressHUD(ProgressHUDState.errorUnknown())
}
