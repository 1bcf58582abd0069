/*
 * Decides whether typed fuel text must be stored; the result is false only when the text already
 * matches and input is in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

internal class FuelLevelTextChangedCheck(
    private val value: String
) : suspend (RentalContractFuelScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractFuelScreenContents): Boolean {
        return (value != contents.fuelLevelText) || !contents.userInputInProgress
    }
}
