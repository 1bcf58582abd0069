/*
 * Sets the userInputInProgress flag through copy; while it is true, canProceed stays false
 * whatever the mileage or photo state.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

object UserInputInProgressUpdate : (
    RentalContractMileageScreenContents,
    Boolean
) -> RentalContractMileageScreenContents {
    override fun invoke(
        rentalContractMileageScreenContents: RentalContractMileageScreenContents,
        userInputInProgress: Boolean
    ): RentalContractMileageScreenContents =
        rentalContractMileageScreenContents.copy(userInputInProgress = userInputInProgress)
}
