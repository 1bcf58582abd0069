/*
 * True if drawing is in progress or a picture path exists, which are the two things clearSignature
 * resets.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

fun RentalContractSignatureScreenContents.hasSignatureToClear(): Boolean =
    signatureInProgress || signaturePictureFilePath != null
