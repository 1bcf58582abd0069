/*
 * Writes a nullable bottom sheet content through copy. Unlike BottomSheetContentSetter, this
 * setter accepts null, and passing null leaves the contents with no sheet.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

object
NullableBottomSheetContentSetter :
    (
    RentalContractConditionScreenContents,
    RentalContractConditionScreenContents.BottomSheetContent?,
    ) -> RentalContractConditionScreenContents {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
        content: RentalContractConditionScreenContents.BottomSheetContent?,
    ) = rentalContractConditionScreenContents.copy(bottomSheetContent = content)
}
