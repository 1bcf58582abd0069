/*
 * Returns a check that is false only when the fuel text matches and input is already flagged in
 * progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

private fun fuelCostOnValueChange(
    value: String
): suspend (RentalContractManualExtraCostsScreenContents) -> Boolean {
    return {
        value != it.fuelCostText || !it.userInputInProgress
    }
}
