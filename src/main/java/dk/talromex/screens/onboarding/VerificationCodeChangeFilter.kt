package dk.talromex.screens.onboarding

// True unless the user is already typing this very code and no error is shown.
internal class VerificationCodeChangeFilter(private val newVerificationCode: String) :
  suspend (TwoFactorAuthenticationScreenContents) -> Boolean {

  override suspend operator fun invoke(contents: TwoFactorAuthenticationScreenContents): Boolean {
    // A shown error makes this true even for an identical code, for example retyping "1234" after
    // an error.
    return contents.userInputInProgress.not() ||
      newVerificationCode != contents.verificationCode ||
      contents.verificationCodeError != null
  }
}
