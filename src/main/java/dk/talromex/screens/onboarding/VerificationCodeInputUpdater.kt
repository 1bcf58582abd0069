package dk.talromex.screens.onboarding

// Stores the newly typed verification code and clears any previous error.
internal class VerificationCodeInputUpdater(private val newVerificationCode: String) :
  suspend (TwoFactorAuthenticationScreenContents) -> TwoFactorAuthenticationScreenContents {

  /**
   * Any edit clears the error and sets userInputInProgress, which the change filter reads on the
   * next keystroke.
   */
  override suspend operator fun invoke(
    contents: TwoFactorAuthenticationScreenContents
  ): TwoFactorAuthenticationScreenContents = contents.copy(
      verificationCode = newVerificationCode,
      verificationCodeError = null,
      userInputInProgress = true
    )
}
