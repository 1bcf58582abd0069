/*
 * Stores raw typed fuel text through the model's conditional update. FuelLevelTextChangedCheck
 * skips redundant writes, and FuelLevelTextCopy applies the text.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import kotlinx.coroutines.CoroutineScope

internal class FuelLevelTextValueChange(
    private val model: RentalContractFuelViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = FuelLevelTextChangedCheck(value),
            newContentsProducer = FuelLevelTextCopy(value)
        )
    }
}
