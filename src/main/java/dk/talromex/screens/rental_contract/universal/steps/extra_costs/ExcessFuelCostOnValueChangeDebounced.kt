/*
 * Parses settled excess-fuel text into a Money amount, stores the reformatted text and recomputes
 * the total extra-costs price. It clears the in-progress flag that the raw-text handler sets.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money

private suspend fun RentalContractManualExtraCostsViewModel.excessFuelCostOnValueChangeDebounced(value: String) {
    val floatValue = toAmountFloatValue(value)
    // Stays null when the text does not parse, because the safe calls stop at a null floatValue.
    val costText = floatValue?.toCostText()?.restoreTrailingDecimalSeparatorIfNeeded(value)
    // Unparsed text is stored as an amount of 0. The currency comes from maximumAutomaticAmount
    // when there is no excess-fuel entry. A null excessFuel stays null, so then only the text, the
    // flag and the total change.
    updateExistingContentsIfNeeded(
        updateNeededChecker = {
            val currentValue = it.rentalContractManualExtraCosts.excessFuel?.amount?.amount?.floatValue
            floatValue != currentValue ||
                    costText != it.excessFuelCostText ||
                    it.userInputInProgress
        },
        newContents = { contents ->
            val amount = Money.Amount.fromFloatValue(floatValue ?: 0f)
            val currency = contents.rentalContractManualExtraCosts.excessFuel?.amount?.currency ?: contents.rentalContractManualExtraCosts.maximumAutomaticAmount.currency
            val money = Money(amount, currency)

            val newExcessFuel = contents.rentalContractManualExtraCosts.excessFuel?.copy(amount = money)
            val newExtraCosts = contents.rentalContractManualExtraCosts.copy(excessFuel = newExcessFuel)
            val totalExtraCostsPrice = computeTotalExtraCostsPrice(newExtraCosts, contents.waiveLateReturn == true, contents.waiveLowBattery == true)
            contents.copy(
                excessFuelCostText = costText,
                rentalContractManualExtraCosts = newExtraCosts,
                totalExtraCostsPrice = totalExtraCostsPrice,
                userInputInProgress = false,
            )
        },
    )
}
