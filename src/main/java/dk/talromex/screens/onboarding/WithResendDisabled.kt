/*
 * Returns a copy of the contents with resending of the verification code turned off.
 */
package dk.talromex.screens.onboarding

private suspend fun _WithResendDisabled(contents: TwoFactorAuthenticationScreenContents): TwoFactorAuthenticationScreenContents =
  contents.copy(verificationCodeResendEnabled = false)
