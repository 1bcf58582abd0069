package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onBankAccountNumberValueChange(
        model: AccountPayoutViewModel,
        value: String
) {
    // Stores the raw value; spaces are removed only by the debounced handler.
    model.updateExistingContentsIfNeeded(
            test = { isBankAccountNumberChanged(value) },
            updatedContents = { withBankAccountNumber(value) }
    )
}
