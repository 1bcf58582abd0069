/*
 * Rebuilds screen contents from a five-element tuple, reversing ContentsToTuple5. First maps to
 * bottomSheetContent, second to mode, third to the photo items, fourth to the condition and fifth
 * to the support phone blocker. Since both objects use this order, turning contents into a tuple
 * and back gives the same field values. Null in first or fifth yields contents with no sheet or no
 * blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import arrow.core.Tuple5
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition

object
Tuple5ToContents :
    (
    Tuple5<
        RentalContractConditionScreenContents.BottomSheetContent?,
        RentalContractConditionScreenContents.Mode,
        List<RentalContractConditionPhotoItem>,
        RentalContractCondition,
        RentalContractMenuActions.Help.SupportPhoneBlocker?,
        >,
    ) -> RentalContractConditionScreenContents {

    // The tuple's accessors are not named in element order.
    override fun invoke(
        tuple: Tuple5<
            RentalContractConditionScreenContents.BottomSheetContent?,
            RentalContractConditionScreenContents.Mode,
            List<RentalContractConditionPhotoItem>,
            RentalContractCondition,
            RentalContractMenuActions.Help.SupportPhoneBlocker?,
            >,
    ) = RentalContractConditionScreenContents(
        bottomSheetContent = tuple.first,
        mode = tuple.second,
        rentalContractConditionPhotoItems = tuple.third,
        rentalContractCondition = tuple.fourth,
        supportPhoneBlocker = tuple.fifth,
    )
}
