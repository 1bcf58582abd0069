/*
 * Replaces only the mode through copy, keeping the sheet, photos, condition and blocker as they
 * were on the given contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

object ModeSetter :
    (RentalContractConditionScreenContents, RentalContractConditionScreenContents.Mode) -> RentalContractConditionScreenContents {
    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
        value: RentalContractConditionScreenContents.Mode,
    ) = rentalContractConditionScreenContents.copy(mode = value)
}
