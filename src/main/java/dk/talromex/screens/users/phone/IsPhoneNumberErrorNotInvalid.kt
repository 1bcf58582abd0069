/*
 * Returns false only when the phone number error equals the localized invalid message.
 */
package dk.talromex.screens.users.phone

import dk.talromex.utils.L10n

internal fun VerifyPhoneNumberViewModel.isPhoneNumberErrorNotInvalid(contents: VerifyPhoneNumberScreenContents) =
    L10n.Phone.Verification.PhoneNumber.invalid != contents.phoneNumberError
