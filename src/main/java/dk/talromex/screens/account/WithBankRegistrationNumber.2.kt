package dk.talromex.screens.account

/**
 * Clears userInputInProgress, so repeating the same value later causes no update.
 */
internal suspend fun withBankRegistrationNumber(contents: AccountPayoutScreenContents, newValue: String) =
    contents.copy(bankRegistrationNumber = newValue, userInputInProgress = false)
