/*
 * Decides whether a debounced fuel-level result must be written into the screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

internal class DebouncedFuelLevelChangedCheck(
    private val newFuelLevelValue: Int?,
    private val newFuelLevelText: String?
) : suspend (RentalContractFuelScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractFuelScreenContents): Boolean {
        val currentLevel = contents.rentalContractFuel.level
        // Still true when both level and text already match but input is in progress, so the copy
        // runs and clears that flag.
        return ((newFuelLevelValue != currentLevel) || (newFuelLevelText != contents.fuelLevelText) || contents.userInputInProgress)
    }
}
