package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.screens.ScreenView

interface RentalContractSignatureScreenView : ScreenView<RentalContractSignatureScreenArgs, RentalContractSignatureScreenContents> {
    fun clearSignature()
    /**
     * Suspends, so callers must invoke it from within a coroutine.
     */
    suspend fun saveSignaturePicture(signaturePictureFilePath: String)
}
