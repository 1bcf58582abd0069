/*
 * Replaces the bottom sheet content through copy, leaving every other field as given. The value
 * must be non-null, so this setter cannot clear the sheet.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

object
BottomSheetContentSetter :
    (
    RentalContractConditionScreenContents,
    RentalContractConditionScreenContents.BottomSheetContent,
    ) -> RentalContractConditionScreenContents {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
        value: RentalContractConditionScreenContents.BottomSheetContent,
    ) = rentalContractConditionScreenContents.copy(bottomSheetContent = value)
}
