/*
 * Builds a check that is true while typing continues or the stored code differs.
 */
package dk.talromex.screens.onboarding

internal fun isVerificationCodePending(
    newVerificationCode: String
): suspend (TwoFactorAuthenticationScreenContents) -> Boolean = {
    it.userInputInProgress || newVerificationCode != it.verificationCode
}
