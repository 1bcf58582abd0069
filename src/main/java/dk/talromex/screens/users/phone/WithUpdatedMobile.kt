package dk.talromex.screens.users.phone

// Marks input as in progress and clears any shown phone number error.
internal fun withUpdatedMobile(
    contents: VerifyPhoneNumberScreenContents,
    value: String,
): VerifyPhoneNumberScreenContents =
    contents.copy(
        phoneNumberError = null,
        userInputInProgress = true,
        userVerifyPhone = contents.userVerifyPhone.copy(mobile = value),
    )
