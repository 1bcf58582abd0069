/*
 * True when the contents currently show a phone number error.
 */
package dk.talromex.screens.users.phone

internal fun hasPhoneNumberError(contents: VerifyPhoneNumberScreenContents) = contents.phoneNumberError != null
