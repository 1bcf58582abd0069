package dk.talromex.screens.account

/**
 * userInputInProgress is shared with the account number, so typing in either field sets it.
 */
internal suspend fun AccountPayoutScreenContents.isBankRegistrationNumberChanged(value: String) =
        value != bankRegistrationNumber || !userInputInProgress
