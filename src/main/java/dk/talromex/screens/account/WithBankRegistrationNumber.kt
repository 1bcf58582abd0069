/*
 * Builds copies of the contents holding a new registration number.
 */
package dk.talromex.screens.account

/**
 * Clears its error and flags input in progress.
 */
internal suspend fun AccountPayoutScreenContents.withBankRegistrationNumber(value: String): AccountPayoutScreenContents =
        copy(
                bankRegistrationNumber = value,
                bankRegistrationNumberHasError = false,
                userInputInProgress = true
        )

/**
 * Leaves the error flag unchanged and clears the in-progress flag.
 */
@JvmName("withBankRegistrationNumberOf")
internal suspend fun withBankRegistrationNumber(contents: AccountPayoutScreenContents, newValue: String) =
    contents.copy(bankRegistrationNumber = newValue, userInputInProgress = false)
