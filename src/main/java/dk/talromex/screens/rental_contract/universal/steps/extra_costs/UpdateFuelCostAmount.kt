/*
 * Turns the debounced fuel field text into a float amount, reformats it as cost text, and writes
 * both into the screen contents with a recomputed extra-costs total. It is the second step after
 * updateFuelCostText, which stores the raw text and sets userInputInProgress; this function clears
 * that flag again.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money
import kotlinx.coroutines.CoroutineScope

/**
 * Called, debounced, when the value of the "Fuel" text field changes; derives the new fuel amount from it.
 */
private suspend fun CoroutineScope.updateFuelCostAmount(
    model: RentalContractManualExtraCostsViewModel,
    value: String,
) {
    // A null result means the text could not be read as an amount, so the cost text stays null and
    // the stored amount falls back to 0f.
    val newFuelAmountFloatValue = model.toAmountFloatValue(value)
    val newFuelCostText = newFuelAmountFloatValue
        ?.let {
            model.toCostText(it)
        }
        ?.let {
            // The raw input is passed along so that a trailing decimal separator the user just
            // typed can survive reformatting.
            model.restoreTrailingDecimalSeparatorIfNeeded(
                newText = it,
                rawValue = value,
            )
        }
    // The contents are rewritten when the amount or the text differ, or when userInputInProgress
    // is still set, so that the flag is always cleared. If there is no fuel entry, fuel stays null
    // and only the text and the total change.
    model.updateExistingContentsIfNeeded(
        overrideContents = {
            it.rentalContractManualExtraCosts.fuel?.amount?.amount?.floatValue != newFuelAmountFloatValue ||
                newFuelCostText != it.fuelCostText ||
                it.userInputInProgress
        },
        newContents = {
            val fuel = it.rentalContractManualExtraCosts.fuel
            val newAmount = Money(
                amount = Money.Amount.fromFloatValue(newFuelAmountFloatValue ?: 0f),
                currency = fuel?.amount?.currency ?: it.rentalContractManualExtraCosts.maximumAutomaticAmount.currency,
            )
            val newFuel = it.rentalContractManualExtraCosts.fuel?.copy(
                amount = newAmount,
            )
            val newRentalContractManualExtraCosts = it.rentalContractManualExtraCosts.copy(
                fuel = newFuel,
            )
            it.copy(
                fuelCostText = newFuelCostText,
                userInputInProgress = false,
                rentalContractManualExtraCosts = newRentalContractManualExtraCosts,
                totalExtraCostsPrice = model.computeTotalExtraCostsPrice(
                    rentalContractManualExtraCosts = newRentalContractManualExtraCosts,
                    waiveLateReturn = it.waiveLateReturn == true,
                    waiveLowBattery = it.waiveLowBattery == true,
                ),
            )
        },
    )
}
