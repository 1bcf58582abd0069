/*
 * Immutable screen state holding the number being verified, the entered code, the
 * input-in-progress and resend flags, and an optional error that is null when there is none.
 */
package dk.talromex.screens.users.phone

import dk.talromex.screens.ScreenContents

data class VerifyPhoneConfirmationScreenContents(
    val mobileCallingCode: String,
    val mobile: String,
    val phoneVerificationError: PhoneVerificationError?,
    val userInputInProgress: Boolean,
    val verificationCode: String,
    val verificationCodeResendEnabled: Boolean
) : ScreenContents {

    enum class PhoneVerificationError {
        UNKNOWN,
        WRONG_CODE
    }
}
