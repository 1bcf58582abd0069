/*
 * Returns a copy of the contents with the L10n Alredy.In.use error set, so isNotAlreadyUsedError
 * returns false for it.
 */
package dk.talromex.screens.users.phone

import dk.talromex.utils.L10n

internal fun withAlreadyUsedError(contents: VerifyPhoneNumberScreenContents): VerifyPhoneNumberScreenContents =
    contents.copy(phoneNumberError = L10n.Phone.Verification.PhoneNumber.Alredy.In.use)
