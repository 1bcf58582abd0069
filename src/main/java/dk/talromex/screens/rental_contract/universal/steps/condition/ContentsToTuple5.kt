/*
 * Flattens the screen contents into an arrow Tuple5, the inverse of Tuple5ToContents below, which
 * reads first through fifth back into the same fields. Passing contents through both objects
 * therefore gives contents with the same field values.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import arrow.core.Tuple5
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition

/**
 * Flattens the contents into Tuple5. The argument order matches the declared type parameters: sheet,
 * mode, photos, condition, blocker.
 */
object
ContentsToTuple5 :
    (RentalContractConditionScreenContents) -> Tuple5<
        RentalContractConditionScreenContents.BottomSheetContent?,
        RentalContractConditionScreenContents.Mode,
        List<RentalContractConditionPhotoItem>,
        RentalContractCondition,
        RentalContractMenuActions.Help.SupportPhoneBlocker?,
        > {

    // Each field is read once into its slot. The two nullable slots carry null straight through,
    // so contents with no sheet and no blocker give a tuple with null as its first and fifth
    // elements.
    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
    ) = Tuple5(
        rentalContractConditionScreenContents.bottomSheetContent,
        rentalContractConditionScreenContents.mode,
        rentalContractConditionScreenContents.rentalContractConditionPhotoItems,
        rentalContractConditionScreenContents.rentalContractCondition,
        rentalContractConditionScreenContents.supportPhoneBlocker,
    )
}
