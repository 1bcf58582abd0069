/*
 * Stores a non-null blocker through copy. Its parameter type cannot hold null, so code that must
 * set supportPhoneBlocker to null uses NullableSupportPhoneBlockerSetter instead.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object SupportPhoneBlockerSetter :
    (RentalContractLockGsmScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker) -> RentalContractLockGsmScreenContents {
    override fun invoke(
        contents: RentalContractLockGsmScreenContents,
        value: RentalContractMenuActions.Help.SupportPhoneBlocker,
    ): RentalContractLockGsmScreenContents =
        contents.copy(
            supportPhoneBlocker = value,
        )
}
