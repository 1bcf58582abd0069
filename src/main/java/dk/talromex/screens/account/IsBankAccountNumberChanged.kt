/*
 * True when the number differs or input isn't yet in progress.
 */
package dk.talromex.screens.account

internal suspend fun AccountPayoutScreenContents.isBankAccountNumberChanged(value: String): Boolean =
        value != bankAccountNumber || !userInputInProgress
