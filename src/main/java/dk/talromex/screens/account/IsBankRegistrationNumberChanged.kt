/*
 * Decides whether a new registration number needs storing; both versions return true whenever the
 * value differs.
 */
package dk.talromex.screens.account

internal suspend fun AccountPayoutScreenContents.isBankRegistrationNumberChanged(value: String) =
        value != bankRegistrationNumber || !userInputInProgress

/**
 * Also true while input is still in progress.
 */
@JvmName("isBankRegistrationNumberChangedOf")
internal suspend fun isBankRegistrationNumberChanged(contents: AccountPayoutScreenContents, newValue: String) =
    newValue != contents.bankRegistrationNumber || contents.userInputInProgress
