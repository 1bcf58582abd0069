/*
 * Stores a non-null support phone blocker through copy. Clearing the blocker needs
 * NullableSupportPhoneBlockerSetter, because this signature does not accept null.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object
SupportPhoneBlockerSetter :
    (
    RentalContractConditionScreenContents,
    RentalContractMenuActions.Help.SupportPhoneBlocker,
    ) -> RentalContractConditionScreenContents {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
        value: RentalContractMenuActions.Help.SupportPhoneBlocker,
    ) = rentalContractConditionScreenContents.copy(supportPhoneBlocker = value)
}
