package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.SessionVerifyPinError
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenNavigation
import kotlin.jvm.internal.Ref

private suspend fun TwoFactorAuthenticationViewModel._HandleVerifyPinError(e: BackendClientError<SessionVerifyPinError>) {
  // API errors show the backend's text; other failures clear the field error and show a generic
  // message.
  val verificationCodeError = when (e) {
    is BackendClientError.ApiError -> e.data.text
    is BackendClientError.BackendError -> null.also { emitMessageErrorUnknown() }
  }

  // Nothing is updated when the error equals the current one.
  updateExistingContentsIfNeeded(
    shouldUpdate = { contents -> _IsVerificationCodeErrorChanged(verificationCodeError, contents) },
    updateReducer = { contents -> _WithVerificationCodeError(verificationCodeError, contents) }
  )
}

private suspend fun TwoFactorAuthenticationViewModel._HandleAuthenticated(result: LoginResult.Authenticated) {
  sessionManager.newLogin(result)

  // Set before open() so the opened screen gets this login's modal type.
  openInitialLoggedInScreenInteractor.setNewsletterConsentModalType(result.newsletterConsentModalType)
  openInitialLoggedInScreenInteractor.open()

  firebaseEventTracker.track(FirebaseEvent.LOGIN)

  // Finishing comes last, after the session, next screen and event are handled.
  navigate(ScreenNavigation.Finish)
}

private suspend fun TwoFactorAuthenticationViewModel._EnableResendAfterDelay() {
  enableVerificationCodeResendDelayed()
}

// The error text is shared with the caller through a mutable reference.
private suspend fun TwoFactorAuthenticationViewModel._HandleResendError(verificationCodeError: Ref.ObjectRef<String?>, e: BackendClientError<SessionVerifyPinError>) {
  when (e) {
    is BackendClientError.ApiError -> verificationCodeError.element = e.data.text
    is BackendClientError.BackendError -> {
      verificationCodeError.element = null
      emitMessageErrorUnknown()
    }
  }
}

private suspend fun _ClearVerificationCodeError(verificationCodeError: Ref.ObjectRef<String?>) {
  verificationCodeError.element = null
}
