package dk.talromex.screens.account

/**
 * Clears only this field's error; the account number error is untouched.
 */
internal suspend fun AccountPayoutScreenContents.withBankRegistrationNumber(value: String): AccountPayoutScreenContents =
        copy(
                bankRegistrationNumber = value,
                bankRegistrationNumberHasError = false,
                userInputInProgress = true
        )
