/*
 * Stores the raw fuel field text at once and marks user input as in progress, but skips the update
 * when the text has not changed; updateFuelCostAmount later parses the text and clears the flag.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import kotlinx.coroutines.CoroutineScope

/**
 * Called when the value of the "Fuel" text field changes.
 */
private suspend fun CoroutineScope.updateFuelCostText(
    model: RentalContractManualExtraCostsViewModel,
    value: String,
) {
    model.updateExistingContentsIfNeeded(
        updateNeededChecker = {
            it.fuelCostText != value
        },
        newContentsProducer = {
            it.copy(
                fuelCostText = value,
                userInputInProgress = true,
            )
        },
    )
}
