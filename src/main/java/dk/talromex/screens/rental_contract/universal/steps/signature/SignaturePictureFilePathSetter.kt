/*
 * Stores a signature picture file path that must be present; copy keeps all other fields, and
 * clearing the path needs NullableSignaturePictureFilePathSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

object SignaturePictureFilePathSetter: Function2<RentalContractSignatureScreenContents, String, RentalContractSignatureScreenContents> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents, value: String): RentalContractSignatureScreenContents = rentalContractSignatureScreenContents.copy(signaturePictureFilePath = value)
}
