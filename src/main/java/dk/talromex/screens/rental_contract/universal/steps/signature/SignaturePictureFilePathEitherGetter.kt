package dk.talromex.screens.rental_contract.universal.steps.signature

import N4.c_2
import N4.d_2

/**
 * A null path counts as no match. NullableSignaturePictureFilePathGetter is the variant that
 * reports null as a value.
 */
object SignaturePictureFilePathEitherGetter: Function1<RentalContractSignatureScreenContents, c_2<RentalContractSignatureScreenContents, String>> {
  // The set path on the right, otherwise the unchanged contents on the left
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): c_2<RentalContractSignatureScreenContents, String> = rentalContractSignatureScreenContents.signaturePictureFilePath?.let { d_2.b(it) } ?: d_2.a(rentalContractSignatureScreenContents)
}
