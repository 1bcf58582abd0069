/*
 * Writes a debounced fuel-level result into the screen contents. The parsed level goes into the
 * fuel record, and the formatted text replaces the typed text.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel

internal class DebouncedFuelLevelCopy(
    private val newFuelLevelValue: Int?,
    private val newFuelLevelText: String?
) : suspend (RentalContractFuelScreenContents) -> RentalContractFuelScreenContents {
    override suspend fun invoke(contents: RentalContractFuelScreenContents): RentalContractFuelScreenContents {
        val newFuel: RentalContractFuel = contents.rentalContractFuel.copy(level = newFuelLevelValue)
        // Clearing userInputInProgress ends the typing phase that FuelLevelTextCopy started.
        return contents.copy(fuelLevelText = newFuelLevelText, rentalContractFuel = newFuel, userInputInProgress = false)
    }
}
