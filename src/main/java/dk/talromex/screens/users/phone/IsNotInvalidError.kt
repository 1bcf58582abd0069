/*
 * Returns true when the screen's phone number error is anything other than the L10n invalid entry.
 */
package dk.talromex.screens.users.phone

import dk.talromex.utils.L10n

internal fun isNotInvalidError(contents: VerifyPhoneNumberScreenContents): Boolean =
    L10n.Phone.Verification.PhoneNumber.invalid != contents.phoneNumberError
