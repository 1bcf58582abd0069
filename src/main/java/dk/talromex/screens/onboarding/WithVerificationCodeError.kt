/*
 * Returns a copy of the contents carrying the given error text. A null value removes the error.
 */
package dk.talromex.screens.onboarding

internal suspend fun _WithVerificationCodeError(verificationCodeError: String?, contents: TwoFactorAuthenticationScreenContents): TwoFactorAuthenticationScreenContents =
  contents.copy(verificationCodeError = verificationCodeError)
