/*
 * Replaces the rental contract condition through copy, keeping the sheet, mode, photos and blocker
 * of the given contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition

object
RentalContractConditionSetter :
    (
    RentalContractConditionScreenContents,
    RentalContractCondition,
    ) -> RentalContractConditionScreenContents {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
        value: RentalContractCondition,
    ) = rentalContractConditionScreenContents.copy(rentalContractCondition = value)
}
