package dk.talromex.screens.onboarding

import kotlin.jvm.internal.Ref

// True when the screen's verification code error differs from the given one.
internal class VerificationCodeErrorChanged(private val verificationCodeError: Ref.ObjectRef<String>) :
  suspend (TwoFactorAuthenticationScreenContents) -> Boolean {

  override suspend operator fun invoke(contents: TwoFactorAuthenticationScreenContents): Boolean {
    // The reference is read on every call, so an error assigned after construction is what gets
    // compared.
    return verificationCodeError.element != contents.verificationCodeError
  }
}
