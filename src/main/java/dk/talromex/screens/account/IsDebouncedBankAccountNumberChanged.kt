/*
 * Debounced check: true if the value differs or typing is still flagged in progress.
 */
package dk.talromex.screens.account

internal suspend fun AccountPayoutScreenContents.isDebouncedBankAccountNumberChanged(
        newValue: String
): Boolean = newValue != bankAccountNumber || userInputInProgress
