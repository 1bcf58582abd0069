/*
 * Returns true if the value differs from the stored mobile, or if input is still marked in
 * progress. For example, an unchanged value with input idle gives false.
 */
package dk.talromex.screens.users.phone

internal fun phoneNumberChangedOrInProgress(
    contents: VerifyPhoneNumberScreenContents,
    value: String,
): Boolean = value != contents.userVerifyPhone.mobile || contents.userInputInProgress
