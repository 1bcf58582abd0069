/*
 * Submits the captured signature picture for the current rental contract step and returns the next
 * step the backend reports. Backend errors are raised into the caller's Raise scope rather than
 * returned.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import arrow.core.raise.fold
import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

internal class SignatureSubmitHandler(
    private val model: RentalContractSignatureViewModel,
) {
    suspend operator fun invoke(resultScope: Raise<BackendClientError<Unit>>): RentalContractNextStep {
        // requireNotNull throws IllegalArgumentException when no picture path is stored, so a
        // signature must be captured before this runs.
        val signaturePictureFilePath = model.withStateSnapshotRequireContents { state ->
            requireNotNull(state.contents.signaturePictureFilePath)
        }
        return with(RentalContractEndpoints) {
            model.backendClient.postRentalContractStepSignature(
                rentalId = model.args.rentalId,
                rentalContractPhase = model.args.rentalContractPhase,
                extraPath = model.args.extraPath,
                signaturePictureFilePath = signaturePictureFilePath,
            )
        }.invoke(resultScope)
    }
}
