package dk.talromex.screens.rental_contract.universal.steps.fuel

import ab.O_2

internal class FuelLevelTextValueChange(
    private val model: RentalContractFuelViewModel,
    private val value: String
) : suspend (O_2) -> Unit {
    /**
     * The scope is unused. The same typed value feeds both the check and the copy.
     */
    override suspend fun invoke(scope: O_2) {
        model.updateExistingContentsIfNeeded(
            changed = FuelLevelTextChangedCheck(value),
            copy = FuelLevelTextCopy(value)
        )
    }
}
