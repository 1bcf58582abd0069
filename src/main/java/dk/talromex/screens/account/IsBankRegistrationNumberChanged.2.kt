package dk.talromex.screens.account

/**
 * An in-progress edit forces an update even when the value is unchanged.
 */
internal suspend fun isBankRegistrationNumberChanged(contents: AccountPayoutScreenContents, newValue: String) =
    newValue != contents.bankRegistrationNumber || contents.userInputInProgress
