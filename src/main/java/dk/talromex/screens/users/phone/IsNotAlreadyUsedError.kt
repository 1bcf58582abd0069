/*
 * Returns true when the screen's phone number error is anything other than the L10n Alredy.In.use
 * entry.
 */
package dk.talromex.screens.users.phone

import dk.talromex.utils.L10n

internal fun isNotAlreadyUsedError(contents: VerifyPhoneNumberScreenContents): Boolean =
    L10n.Phone.Verification.PhoneNumber.Alredy.In.use != contents.phoneNumberError
