/*
 * Decides whether the signature step lets the user move on.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature

import dk.talromex.screens.ScreenState

object RentalContractSignatureScreenLogic {
    val ScreenState<RentalContractSignatureScreenContents>.canProceed: Boolean
        get() {
            // True only for Updated states whose contents already hold a signature image path;
            // every other state blocks proceeding.
            return this is ScreenState.ScreenStateWithContents.Updated &&
                contents.signaturePictureFilePath != null
        }
}
