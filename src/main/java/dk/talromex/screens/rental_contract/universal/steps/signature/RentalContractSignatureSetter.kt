/*
 * Swaps in a new rental contract signature through copy and returns a fresh contents; the type is
 * non-null, so this setter can replace the signature but cannot remove it.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature

object RentalContractSignatureSetter: Function2<RentalContractSignatureScreenContents, RentalContractSignature, RentalContractSignatureScreenContents> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents, value: RentalContractSignature): RentalContractSignatureScreenContents = rentalContractSignatureScreenContents.copy(rentalContractSignature = value)
}
