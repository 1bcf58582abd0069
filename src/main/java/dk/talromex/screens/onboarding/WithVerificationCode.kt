/*
 * Builds an update that stores the code and clears the in-progress flag, so the pending check then
 * fails for that code.
 */
package dk.talromex.screens.onboarding

internal fun withVerificationCode(newVerificationCode: String): suspend (TwoFactorAuthenticationScreenContents) -> TwoFactorAuthenticationScreenContents =
    { it.copy(userInputInProgress = false, verificationCode = newVerificationCode) }
