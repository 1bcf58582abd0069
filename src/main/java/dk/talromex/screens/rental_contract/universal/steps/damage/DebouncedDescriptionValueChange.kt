/*
 * Returns a coroutine block that hands updateExistingContentsIfNeeded the debounced check as
 * checker and the debounced update as producer, both built from the same value.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.coroutines.CoroutineScope

internal fun RentalContractDamageViewModel.debouncedDescriptionValueChange(
    value: String
): suspend CoroutineScope.() -> Unit = {
    updateExistingContentsIfNeeded(
        updateNeededChecker = debouncedDescriptionChangedCheck(value),
        newContentsProducer = debouncedDescriptionUpdate(value)
    )
}
