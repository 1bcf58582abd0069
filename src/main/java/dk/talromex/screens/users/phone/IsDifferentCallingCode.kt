/*
 * Compares a chosen calling code with the stored phone's code by string equality.
 */
package dk.talromex.screens.users.phone

internal fun VerifyPhoneNumberViewModel.isDifferentCallingCode(
    contents: VerifyPhoneNumberScreenContents,
    selectedCallingCode: String
) = selectedCallingCode != contents.userVerifyPhone.mobileCallingCode
