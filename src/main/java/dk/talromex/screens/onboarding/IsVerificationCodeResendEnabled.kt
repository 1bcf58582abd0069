/*
 * Reads whether the screen contents currently allow resending the verification code.
 */
package dk.talromex.screens.onboarding

private suspend fun _IsVerificationCodeResendEnabled(contents: TwoFactorAuthenticationScreenContents): Boolean =
  contents.verificationCodeResendEnabled
