package dk.talromex.screens.rental_contract.universal.steps.condition

import N4.s_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition

/**
 * Builds a fresh contents from the five tuple elements. Every field comes from the tuple and
 * nothing from an existing instance.
 */
object
Tuple5ToContents :
    (
    s_2<
        RentalContractConditionScreenContents.BottomSheetContent?,
        RentalContractConditionScreenContents.Mode,
        List<RentalContractConditionPhotoItem>,
        RentalContractCondition,
        RentalContractMenuActions.Help.SupportPhoneBlocker?,
        >,
    ) -> RentalContractConditionScreenContents {

    // The tuple's accessors are not named in element order.
    override fun invoke(
        tuple: s_2<
            RentalContractConditionScreenContents.BottomSheetContent?,
            RentalContractConditionScreenContents.Mode,
            List<RentalContractConditionPhotoItem>,
            RentalContractCondition,
            RentalContractMenuActions.Help.SupportPhoneBlocker?,
            >,
    ) = RentalContractConditionScreenContents(
        bottomSheetContent = tuple.b(),
        mode = tuple.d(),
        rentalContractConditionPhotoItems = tuple.e(),
        rentalContractCondition = tuple.c(),
        supportPhoneBlocker = tuple.a(),
    )
}
