/*
 * Stores the raw excess-fuel text unparsed and flags input in progress; no update is needed only
 * when the text matches and the flag is already set.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

private suspend fun RentalContractManualExtraCostsViewModel.excessFuelCostOnValueChange(value: String) {
    updateExistingContentsIfNeeded(
        updateNeededChecker = { value != it.excessFuelCostText || !it.userInputInProgress },
        newContentsProducer = { it.copy(excessFuelCostText = value, userInputInProgress = true) },
    )
}
