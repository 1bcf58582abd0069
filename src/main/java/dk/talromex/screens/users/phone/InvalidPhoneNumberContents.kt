/*
 * Copies screen contents, setting the phone number error to the localized invalid-number text.
 */
package dk.talromex.screens.users.phone

import dk.talromex.utils.L10n

internal fun invalidPhoneNumberContents(contents: VerifyPhoneNumberScreenContents): VerifyPhoneNumberScreenContents {
    return contents.copy(
            phoneNumberError = L10n.Phone.Verification.PhoneNumber.invalid
    )
}
