/*
 * Reacts to a backend client error on the signature screen by showing the unknown-error progress
 * HUD through the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class ErrorHudHandler(private val model: RentalContractSignatureViewModel) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
