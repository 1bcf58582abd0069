/*
 * Returns a copy without the picture path and leaves the in-progress flag unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

fun RentalContractSignatureScreenContents.clearSignaturePicture(): RentalContractSignatureScreenContents = copy(
    signaturePictureFilePath = null
)
