/*
 * Handles each registration number edit, asking the model to store the value when it differs or
 * input wasn't yet in progress.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onBankRegistrationNumberValueChange(
        model: AccountPayoutViewModel,
        value: String
) {
    model.updateExistingContentsIfNeeded(
            updateNeededChecker = { it.isBankRegistrationNumberChanged(value) },
            newContentsProducer = { it.withBankRegistrationNumber(value) }
    )
}
