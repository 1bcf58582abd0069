/*
 * Decides from the screen state whether the rental contract's signature step may proceed.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.screens.ScreenState

object RentalContractSignatureScreenLogic {
    /**
     * Only an Updated state with no signature in progress and a saved picture path allows
     * proceeding.
     */
    val ScreenState<RentalContractSignatureScreenContents>.canProceed: Boolean
        get() =
            this is ScreenState.ScreenStateWithContents.Updated &&
                !contents.signatureInProgress &&
                contents.signaturePictureFilePath != null
}
