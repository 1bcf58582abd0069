/*
 * Returns a copy with drawing stopped and the signature picture path dropped.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

fun RentalContractSignatureScreenContents.clearSignature(): RentalContractSignatureScreenContents = copy(
    signatureInProgress = false,
    signaturePictureFilePath = null
)
