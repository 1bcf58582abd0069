/*
 * Returns the support phone blocker or null when none is set, as a plain read without the Either
 * of SupportPhoneBlockerGetOrModify.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object
NullableSupportPhoneBlockerGetter :
    (RentalContractConditionScreenContents) -> RentalContractMenuActions.Help.SupportPhoneBlocker? {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
    ) = rentalContractConditionScreenContents.supportPhoneBlocker
}
