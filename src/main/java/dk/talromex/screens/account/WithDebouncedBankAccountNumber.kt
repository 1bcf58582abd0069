/*
 * Stores the settled account number and clears the in-progress flag, leaving the error flag
 * unchanged.
 */
package dk.talromex.screens.account

internal suspend fun AccountPayoutScreenContents.withDebouncedBankAccountNumber(
        newValue: String
): AccountPayoutScreenContents = run {
    copy(
            bankAccountNumber = newValue,
            userInputInProgress = false
    )
}
