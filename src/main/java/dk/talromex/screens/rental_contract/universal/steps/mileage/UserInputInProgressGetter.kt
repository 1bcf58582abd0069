/*
 * Reads the userInputInProgress flag, which canProceed needs to be false before the step can
 * advance.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

object UserInputInProgressGetter : (RentalContractMileageScreenContents) -> Boolean {
    override fun invoke(rentalContractMileageScreenContents: RentalContractMileageScreenContents): Boolean =
        rentalContractMileageScreenContents.userInputInProgress
}
