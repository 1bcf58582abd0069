/*
 * Handles a failed backend fuel-level request by showing the generic unknown-error progress HUD,
 * whatever the error carries.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class FuelLevelErrorShown(
    private val model: RentalContractFuelViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        model.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
