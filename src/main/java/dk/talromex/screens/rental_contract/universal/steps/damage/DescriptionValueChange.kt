/*
 * Immediate counterpart of the debounced change, pairing descriptionChangedCheck with
 * descriptionUpdate, which leaves userInputInProgress set to true.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.coroutines.CoroutineScope

internal fun RentalContractDamageViewModel.descriptionValueChange(
    value: String
): suspend CoroutineScope.() -> Unit = {
    updateExistingContentsIfNeeded(
        updateNeededChecker = descriptionChangedCheck(value),
        newContentsProducer = descriptionUpdate(value)
    )
}
