/*
 * Stores the raw typed fuel text unchanged and marks input as in progress, so a later debounced
 * check will rewrite it.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

internal class FuelLevelTextCopy(
    private val value: String
) : suspend (RentalContractFuelScreenContents) -> RentalContractFuelScreenContents {
    override suspend fun invoke(contents: RentalContractFuelScreenContents): RentalContractFuelScreenContents {
        return contents.copy(fuelLevelText = value, userInputInProgress = true)
    }
}
