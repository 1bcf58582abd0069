/*
 * Reads the rental contract signature, a non-null field, so it is returned directly with no empty
 * case for the caller to handle.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature

object RentalContractSignatureGetter: Function1<RentalContractSignatureScreenContents, RentalContractSignature> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): RentalContractSignature = rentalContractSignatureScreenContents.rentalContractSignature
}
