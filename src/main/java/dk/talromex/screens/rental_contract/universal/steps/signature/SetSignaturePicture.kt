package dk.talromex.screens.rental_contract.universal.steps.signature

/**
 * Stores the finished picture path and ends the in-progress state; passing null gives the same
 * result as clearSignature.
 */
fun RentalContractSignatureScreenContents.setSignaturePicture(signaturePictureFilePath: String?): RentalContractSignatureScreenContents = copy(
    signatureInProgress = false,
    signaturePictureFilePath = signaturePictureFilePath
)
