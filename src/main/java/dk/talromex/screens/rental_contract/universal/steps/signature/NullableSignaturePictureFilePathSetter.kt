/*
 * Stores a new signature picture file path through copy; null clears it, which the non-null
 * parameter of SignaturePictureFilePathSetter does not allow.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

object NullableSignaturePictureFilePathSetter: Function2<RentalContractSignatureScreenContents, String?, RentalContractSignatureScreenContents> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents, filePath: String?): RentalContractSignatureScreenContents = rentalContractSignatureScreenContents.copy(signaturePictureFilePath = filePath)
}
