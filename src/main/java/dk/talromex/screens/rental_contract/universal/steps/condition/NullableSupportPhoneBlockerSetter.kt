/*
 * Writes a nullable support phone blocker through copy, leaving the other four fields untouched.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object
NullableSupportPhoneBlockerSetter :
    (
    RentalContractConditionScreenContents,
    RentalContractMenuActions.Help.SupportPhoneBlocker?,
    ) -> RentalContractConditionScreenContents {

    // Passing null gives contents with no blocker, which SupportPhoneBlockerGetOrModify then
    // reports as left.
    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
        blocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    ) = rentalContractConditionScreenContents.copy(supportPhoneBlocker = blocker)
}
