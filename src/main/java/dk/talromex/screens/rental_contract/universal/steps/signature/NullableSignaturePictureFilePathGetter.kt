/*
 * Reads the signature picture file path as it is and returns null when no path has been stored.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

object NullableSignaturePictureFilePathGetter: Function1<RentalContractSignatureScreenContents, String?> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): String? = rentalContractSignatureScreenContents.signaturePictureFilePath
}
