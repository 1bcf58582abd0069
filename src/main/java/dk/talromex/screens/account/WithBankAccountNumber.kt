/*
 * Builds a copy holding the typed account number, clearing its error and marking input in
 * progress.
 */
package dk.talromex.screens.account

internal suspend fun AccountPayoutScreenContents.withBankAccountNumber(value: String): AccountPayoutScreenContents = run {
    copy(
            bankAccountNumber = value,
            bankAccountNumberHasError = false,
            userInputInProgress = true
    )
}
