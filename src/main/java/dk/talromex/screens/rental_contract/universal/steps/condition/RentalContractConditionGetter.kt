/*
 * Reads the non-null rental contract condition from the screen contents, the read side of
 * RentalContractConditionSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition

object
RentalContractConditionGetter :
    (RentalContractConditionScreenContents) -> RentalContractCondition {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
    ) = rentalContractConditionScreenContents.rentalContractCondition
}
