package dk.talromex.screens.rental_contract.universal.steps.condition

import N4.s_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition

/**
 * Flattens the contents into s_2. The argument order matches the declared type parameters: sheet,
 * mode, photos, condition, blocker.
 */
object
ContentsToTuple5 :
    (RentalContractConditionScreenContents) -> s_2<
        RentalContractConditionScreenContents.BottomSheetContent?,
        RentalContractConditionScreenContents.Mode,
        List<RentalContractConditionPhotoItem>,
        RentalContractCondition,
        RentalContractMenuActions.Help.SupportPhoneBlocker?,
        > {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
    ) = s_2(
        rentalContractConditionScreenContents.bottomSheetContent,
        rentalContractConditionScreenContents.mode,
        rentalContractConditionScreenContents.rentalContractConditionPhotoItems,
        rentalContractConditionScreenContents.rentalContractCondition,
        rentalContractConditionScreenContents.supportPhoneBlocker,
    )
}
