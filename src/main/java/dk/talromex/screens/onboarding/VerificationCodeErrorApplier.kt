package dk.talromex.screens.onboarding

import kotlin.jvm.internal.Ref

// Puts the given verification code error into the screen contents.
internal class VerificationCodeErrorApplier(private val verificationCodeError: Ref.ObjectRef<String>) :
  suspend (TwoFactorAuthenticationScreenContents) -> TwoFactorAuthenticationScreenContents {

  /**
   * The reference is read when applied, so the latest assigned error is used. All other fields are
   * kept by the copy.
   */
  override suspend operator fun invoke(
    contents: TwoFactorAuthenticationScreenContents
  ): TwoFactorAuthenticationScreenContents = contents.copy(verificationCodeError = verificationCodeError.element)
}
