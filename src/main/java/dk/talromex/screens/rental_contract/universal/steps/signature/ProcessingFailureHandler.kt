/*
 * Handles a failed photo processing step by logging the cause wrapped in a RuntimeException with a
 * fixed message, then showing the unknown-error HUD.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.screens.composables.ProgressHUDState

internal class ProcessingFailureHandler(private val model: RentalContractSignatureViewModel) {
    suspend operator fun invoke(e: Throwable) {
        model.logger.logException(RuntimeException("Rental Contract Signature - Photo processing failed", e))
        model.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
