/*
 * Writes the support phone blocker through copy and returns the new contents, leaving the given
 * instance unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object NullableSupportPhoneBlockerSetter: Function2<RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractSignatureScreenContents> {
  /**
   * Null is accepted here to remove the blocker, while SupportPhoneBlockerSetter only takes a
   * present value.
   */
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker?): RentalContractSignatureScreenContents = rentalContractSignatureScreenContents.copy(supportPhoneBlocker = blocker)
}
