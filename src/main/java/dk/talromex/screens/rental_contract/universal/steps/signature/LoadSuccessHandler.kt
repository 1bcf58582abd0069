/*
 * Rebuilds the signature screen contents after a successful load. It reads the current state
 * snapshot first, so a picture path captured earlier survives the reload.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.screens.ScreenState

internal class LoadSuccessHandler(
    private val model: RentalContractSignatureViewModel,
) {
    suspend operator fun invoke(signature: RentalContractSignature) {
        model.withStateSnapshot { state ->
            val existing = state.contentsOrNull()
            // When the state has no contents yet, existing is null, so the picture path is null as
            // well.
            model.updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    // Keeps a previously captured signature picture, resets everything else
                    RentalContractSignatureScreenContents(
                        null,
                        signature,
                        false,
                        existing?.signaturePictureFilePath,
                        null,
                    ),
                ),
            )
        }
    }
}
