/*
 * Stores the value as the mobile and clears userInputInProgress. Unlike withUpdatedMobile, it
 * leaves any existing phoneNumberError as it is.
 */
package dk.talromex.screens.users.phone

internal fun withDebouncedMobile(
    contents: VerifyPhoneNumberScreenContents,
    value: String,
): VerifyPhoneNumberScreenContents =
    contents.copy(
        userInputInProgress = false,
        userVerifyPhone = contents.userVerifyPhone.copy(mobile = value),
    )
