/*
 * Reads the flag that tells whether a signature is in progress; the field is a plain Boolean and
 * is never null.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

object SignatureInProgressGetter: Function1<RentalContractSignatureScreenContents, Boolean> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): Boolean = rentalContractSignatureScreenContents.signatureInProgress
}
