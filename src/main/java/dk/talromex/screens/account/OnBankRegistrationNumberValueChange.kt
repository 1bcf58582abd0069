package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onBankRegistrationNumberValueChange(
        model: AccountPayoutViewModel,
        value: String
) {
    // Stores the value as typed, spaces included.
    model.updateExistingContentsIfNeeded(
            test = { isBankRegistrationNumberChanged(value) },
            updatedContents = { withBankRegistrationNumber(value) }
    )
}
