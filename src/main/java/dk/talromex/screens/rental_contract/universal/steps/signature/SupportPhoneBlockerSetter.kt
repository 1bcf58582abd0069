/*
 * Puts a present support phone blocker into the contents through copy and returns the new
 * instance; the non-null parameter means it cannot be used to clear the blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object SupportPhoneBlockerSetter: Function2<RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractSignatureScreenContents> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker): RentalContractSignatureScreenContents = rentalContractSignatureScreenContents.copy(supportPhoneBlocker = value)
}
