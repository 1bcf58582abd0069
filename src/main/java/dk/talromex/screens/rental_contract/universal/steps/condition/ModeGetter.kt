/*
 * Reads the mode from the screen contents as a plain function, the read side of ModeSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

object ModeGetter : (RentalContractConditionScreenContents) -> RentalContractConditionScreenContents.Mode {
    override fun invoke(rentalContractConditionScreenContents: RentalContractConditionScreenContents) =
        rentalContractConditionScreenContents.mode
}
