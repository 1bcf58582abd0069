/*
 * Returns a copy whose phone number error is the localized invalid message that
 * isPhoneNumberErrorNotInvalid tests for.
 */
package dk.talromex.screens.users.phone

import dk.talromex.utils.L10n

internal fun VerifyPhoneNumberViewModel.withInvalidPhoneNumberError(contents: VerifyPhoneNumberScreenContents) =
    contents.copy(
        phoneNumberError = L10n.Phone.Verification.PhoneNumber.invalid
    )
