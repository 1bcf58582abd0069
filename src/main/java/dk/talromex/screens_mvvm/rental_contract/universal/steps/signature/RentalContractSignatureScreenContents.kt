/*
 * Holds the UI state of the signature step: the loaded signature data, an optional progress
 * overlay, whether signing is underway, and the signature image path once one is saved.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractSignatureScreenContents(
    val progressHUDState: ProgressHUDState?,
    val rentalContractSignature: RentalContractSignature,
    val signatureInProgress: Boolean,
    val signaturePictureFilePath: String?,
) : RentalContractStepContents {
    /**
     * Taken from the signature model, so the step's menu follows the loaded data.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractSignature.menuActions
}
