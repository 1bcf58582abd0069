/*
 * Handles the debounced account number: strips spaces, then stores the result and clears the
 * in-progress flag when it differs or typing was still in progress.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onBankAccountNumberValueChangeDebounced(
        model: AccountPayoutViewModel,
        value: String
) {
    // The account number is stored without spaces.
    value
            .replace(" ", "")
            .also { replaced ->
                model.updateExistingContentsIfNeeded(
                        updateNeededChecker = { it.isDebouncedBankAccountNumberChanged(replaced) },
                        newContentsProducer = { it.withDebouncedBankAccountNumber(replaced) }
                )
            }
}
