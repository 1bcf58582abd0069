/*
 * Sets or clears the in-progress flag through copy and returns new contents, so the caller has to
 * keep the returned value.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

object SignatureInProgressSetter: Function2<RentalContractSignatureScreenContents, Boolean, RentalContractSignatureScreenContents> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents, inProgress: Boolean): RentalContractSignatureScreenContents = rentalContractSignatureScreenContents.copy(signatureInProgress = inProgress)
}
