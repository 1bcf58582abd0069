/*
 * Returns true when the given error text differs from the one the contents show, and false when
 * both are null.
 */
package dk.talromex.screens.onboarding

internal suspend fun _IsVerificationCodeErrorChanged(verificationCodeError: String?, contents: TwoFactorAuthenticationScreenContents): Boolean =
  verificationCodeError != contents.verificationCodeError
