/*
 * Handles a debounced edit of the other-costs field by parsing it, reformatting it and applying it
 * to the screen contents only when needed.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.otherCostsValueChangeDebounced(
    model: RentalContractManualExtraCostsViewModel,
    value: String,
) {
    val newAmountFloatValue = model.toAmountFloatValue(value)
    // An unparsable value leaves both the amount and the text null, and updateOtherCostsContents
    // then stores a zero amount.
    val newText = newAmountFloatValue?.let { model.toCostText(it) }
    val text = newText
        ?.let { model.restoreTrailingDecimalSeparatorIfNeeded(costText = it, rawText = value) }
    model.updateExistingContentsIfNeeded(
        // Only update when the formatted text differs from what is shown
        { it.otherCostsText != text },
        {
            updateOtherCostsContents(
                contents = it,
                newOtherCostsAmountFloatValue = newAmountFloatValue,
                model = model,
                newOtherCostsText = text,
            )
        },
    )
}
