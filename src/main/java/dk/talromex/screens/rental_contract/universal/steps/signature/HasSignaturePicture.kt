/*
 * True whenever a signature picture path is set, whatever the in-progress flag says.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

fun RentalContractSignatureScreenContents.hasSignaturePicture(): Boolean =
    signaturePictureFilePath != null
