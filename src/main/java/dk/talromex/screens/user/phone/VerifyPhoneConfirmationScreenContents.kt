/*
 * Holds the state the presenter pushes to the screen: the entered code, an optional error, the
 * typing flag and whether resend is available.
 */
package dk.talromex.screens.user.phone

data class VerifyPhoneConfirmationScreenContents(
    val phoneVerificationError: PhoneVerificationError?,
    val textInputEditionInProgress: Boolean,
    val verificationCode: String,
    val verificationCodeResendEnabled: Boolean,
) {
    enum class PhoneVerificationError {
        UNKNOWN, WRONG_CODE
    }
}
