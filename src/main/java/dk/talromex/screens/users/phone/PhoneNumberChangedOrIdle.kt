/*
 * Returns true if the value differs from the stored mobile, or if input is not marked in progress.
 */
package dk.talromex.screens.users.phone

internal fun phoneNumberChangedOrIdle(
    contents: VerifyPhoneNumberScreenContents,
    value: String,
): Boolean = value != contents.userVerifyPhone.mobile || !contents.userInputInProgress
