/*
 * Makes a copy of the fuel screen contents with only the userInputInProgress flag changed, usable
 * wherever a two-argument function is expected.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

object RentalContractFuelScreenContentsUserInputInProgressCopy : (RentalContractFuelScreenContents, Boolean) -> RentalContractFuelScreenContents {
    override fun invoke(rentalContractFuelScreenContents: RentalContractFuelScreenContents, userInputInProgress: Boolean): RentalContractFuelScreenContents {
        return rentalContractFuelScreenContents.copy(userInputInProgress = userInputInProgress)
    }
}
