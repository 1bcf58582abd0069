/*
 * Reports whether any of the three fields fails validation without its error flag already being
 * set.
 */
package dk.talromex.screens.account

/**
 * A field counts only if it is invalid and not yet flagged, so an already-flagged invalid name
 * yields false for that term.
 */
internal suspend fun isActionButtonInputInvalid(
    contents: AccountPayoutScreenContents,
    accountHolderNameValid: Boolean,
    bankAccountNumberValid: Boolean,
    bankRegistrationNumberValid: Boolean
) =
    (!contents.accountHolderNameHasError && !accountHolderNameValid) ||
            (!contents.bankAccountNumberHasError && !bankAccountNumberValid) ||
            (!contents.bankRegistrationNumberHasError && !bankRegistrationNumberValid)
