/*
 * Handles each account number edit by asking the model to store it only when the change check
 * passes.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onBankAccountNumberValueChange(
        model: AccountPayoutViewModel,
        value: String
) {
    model.updateExistingContentsIfNeeded(
            updateNeededChecker = { it.isBankAccountNumberChanged(value) },
            newContentsProducer = { it.withBankAccountNumber(value) }
    )
}
