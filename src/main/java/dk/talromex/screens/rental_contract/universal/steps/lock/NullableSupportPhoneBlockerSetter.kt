/*
 * Writes supportPhoneBlocker through copy and, unlike SupportPhoneBlockerSetter, accepts null, so
 * passing null stores null in that field and its getter then gives back null.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object NullableSupportPhoneBlockerSetter :
    (RentalContractLockGsmScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?) -> RentalContractLockGsmScreenContents {
    override fun invoke(contents: RentalContractLockGsmScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker?): RentalContractLockGsmScreenContents =
        contents.copy(supportPhoneBlocker = blocker)
}
