/*
 * Reads the support phone blocker from the screen contents without unwrapping it, so null passes
 * straight through to the caller when none is set.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object NullableSupportPhoneBlockerGetter: Function1<RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): RentalContractMenuActions.Help.SupportPhoneBlocker? = rentalContractSignatureScreenContents.supportPhoneBlocker
}
