package dk.talromex.screens.rental_contract.universal.steps.signature

import arrow.core.Either
import arrow.core.left
import arrow.core.right

/**
 * A null path counts as no match. NullableSignaturePictureFilePathGetter is the variant that
 * reports null as a value.
 */
object SignaturePictureFilePathEitherGetter: Function1<RentalContractSignatureScreenContents, Either<RentalContractSignatureScreenContents, String>> {
  // The set path on the right, otherwise the unchanged contents on the left
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): Either<RentalContractSignatureScreenContents, String> = rentalContractSignatureScreenContents.signaturePictureFilePath?.let { it.right() } ?: rentalContractSignatureScreenContents.left()
}
