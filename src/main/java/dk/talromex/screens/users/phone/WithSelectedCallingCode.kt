/*
 * Copies both the contents and its nested phone so that only the calling code changes.
 */
package dk.talromex.screens.users.phone

internal fun VerifyPhoneNumberViewModel.withSelectedCallingCode(
    contents: VerifyPhoneNumberScreenContents,
    selectedCallingCode: String
) = contents.copy(
        userVerifyPhone = contents.userVerifyPhone.copy(
        mobileCallingCode = selectedCallingCode
    )
)
