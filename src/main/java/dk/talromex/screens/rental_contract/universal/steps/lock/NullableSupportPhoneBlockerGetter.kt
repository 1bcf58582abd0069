/*
 * Returns supportPhoneBlocker as it is, null included, while SupportPhoneBlockerGetter reads the
 * same field but turns a missing blocker into Left.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object NullableSupportPhoneBlockerGetter : (RentalContractLockGsmScreenContents) -> RentalContractMenuActions.Help.SupportPhoneBlocker? {
    override fun invoke(contents: RentalContractLockGsmScreenContents): RentalContractMenuActions.Help.SupportPhoneBlocker? =
        contents.supportPhoneBlocker
}
