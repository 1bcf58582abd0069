package dk.talromex.screens.rental_contract.universal.steps.signature

/**
 * True while drawing is in progress; otherwise true only when the given path differs from the
 * stored one.
 */
fun RentalContractSignatureScreenContents.isSignatureUpdateNeeded(signaturePictureFilePath: String?): Boolean =
    signatureInProgress || signaturePictureFilePath != this.signaturePictureFilePath
