/*
 * Returns a copy whose three error flags are the negated validity results, so valid fields clear
 * their flag and invalid ones set it.
 */
package dk.talromex.screens.account

internal suspend fun withActionButtonValidationErrors(
    contents: AccountPayoutScreenContents,
    accountHolderNameValid: Boolean,
    bankAccountNumberValid: Boolean,
    bankRegistrationNumberValid: Boolean
) =
    contents.copy(
        accountHolderNameHasError = !accountHolderNameValid,
        bankAccountNumberHasError = !bankAccountNumberValid,
        bankRegistrationNumberHasError = !bankRegistrationNumberValid
    )
