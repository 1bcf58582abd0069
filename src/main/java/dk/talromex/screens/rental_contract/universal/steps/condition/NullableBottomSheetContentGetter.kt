/*
 * Returns the bottom sheet content or null when none is set, without the Either wrapping that
 * BottomSheetContentGetOrModify adds.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

object
NullableBottomSheetContentGetter :
    (RentalContractConditionScreenContents) -> RentalContractConditionScreenContents.BottomSheetContent? {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
    ) = rentalContractConditionScreenContents.bottomSheetContent
}
