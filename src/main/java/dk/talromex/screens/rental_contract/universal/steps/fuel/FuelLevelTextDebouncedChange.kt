/*
 * Turns typed fuel text into a fuel level and its formatted text. It then applies both through the
 * model's conditional update, using the debounced check and copy.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import ab.O_2

internal class FuelLevelTextDebouncedChange(
    private val model: RentalContractFuelViewModel,
    private val value: String
) : suspend (O_2) -> Unit {
    override suspend fun invoke(scope: O_2) {
        val newFuelLevelValue = model.toFuelLevelValue(value)
        // The text is null whenever parsing gives null, so unparseable input sets both the level
        // and the text to null.
        val newFuelLevelText = newFuelLevelValue?.let { model.toFuelLevelText(it) }

        model.updateExistingContentsIfNeeded(
            changed = DebouncedFuelLevelChangedCheck(
                newFuelLevelValue = newFuelLevelValue,
                newFuelLevelText = newFuelLevelText
            ),
            copy = DebouncedFuelLevelCopy(
                newFuelLevelValue = newFuelLevelValue,
                newFuelLevelText = newFuelLevelText
            )
        )
    }
}
