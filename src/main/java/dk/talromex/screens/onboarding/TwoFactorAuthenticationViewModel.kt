/*
 * Drives a two-factor screen. It loads texts for the 2FA token on resume, keeps the typed code as
 * digits only, submits it, and limits how often the code can be resent. Every state change goes
 * through updateExistingContentsIfNeeded, which tests the current contents with a checker and only
 * then applies a producer. The resend flag is shared by the resend click, the verify failure path
 * and one delayed job, held in enableVerificationCodeResendJob, that turns the flag back on after
 * 30 seconds. Errors from verify and resend are written into verificationCodeError, and backend
 * errors without text also emit a generic message.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.SessionVerifyPinError
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenNavigation
import kotlin.jvm.internal.Ref

@HiltViewModel
class TwoFactorAuthenticationViewModel @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val sessionManager: SessionManager
) : ScreenViewModel<TwoFactorAuthenticationScreenArgs, TwoFactorAuthenticationScreenContents>() {

    /**
     * The pending re-enable timer. It is null when no timer is pending, and onResume checks this
     * before starting another.
     */
    private var enableVerificationCodeResendJob: Job? = null

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<TwoFactorAuthenticationScreenContents> at runtime for Jackson, which a plain
     * class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<TwoFactorAuthenticationScreenContents>> =
        object : TypeReference<ScreenState<TwoFactorAuthenticationScreenContents>>() {}

    /**
     * One override stores the filtered code and marks input as in progress. The debounced override
     * clears that mark again.
     */
    private val verificationCodeValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            // Strips everything but digits, so "12a 34" becomes "1234". The state, and therefore
            // the submitted pin, holds digits only.
            val digitsOnly = value.filter { it.isDigit() }
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { stateSnapshotContents ->
                        stateSnapshotContents.verificationCode != digitsOnly
                    },
                    newContentsProducer = { stateSnapshotContents ->
                        stateSnapshotContents.copy(verificationCode = digitsOnly, userInputInProgress = true)
                    }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { stateSnapshotContents ->
                        stateSnapshotContents.userInputInProgress
                    },
                    newContentsProducer = { stateSnapshotContents ->
                        stateSnapshotContents.copy(userInputInProgress = false)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With no contents yet (initializing, loading or failed), the texts are loaded. With
        // contents, the resend timer starts only if resend is off and no timer is pending, so a
        // resume never restarts a running timer.
        viewModelScope.launchWithStateSnapshot { stateSnapshot ->
            when (stateSnapshot) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> update()
                is ScreenState.ScreenStateWithContents -> {
                    if (enableVerificationCodeResendJob == null && !stateSnapshot.contents.verificationCodeResendEnabled) {
                        enableVerificationCodeResendDelayed()
                    }
                }
            }
        }
    }

    /**
     * After the load, a success shows the new texts (keeping the entered code) and a failure marks
     * the update as failed.
     */
    private fun update() {
        // The failure and success handlers are built around this view model and receive the result
        // of getSessionVerifyPin.
        viewModelScope.launch {
            with(SessionEndpoints) {
                backendClient.getSessionVerifyPin(
                    token2FA = args.token2FA
                )
            }.fold(
                TwoFactorAuthenticationUpdateFailed(this@TwoFactorAuthenticationViewModel),
                TwoFactorAuthenticationUpdateSucceeded(this@TwoFactorAuthenticationViewModel),
            )
        }
    }

    fun onVerificationCodeChanged(verificationCode: String) {
        // The handler object is invoked directly with the raw text, and it does the filtering.
        verificationCodeValueChangeHandler(verificationCode)
    }

    /**
     * Submits the code currently held in state. Success stores the session and opens the first
     * logged-in screen, and failure empties the code for re-entry and shows the error.
     */
    suspend fun onActionButtonClicked() {
        // Uses the code held in state at the time of the click. This requires contents to exist.
        withStateSnapshotRequireContents { stateSnapshot ->
            with(SessionEndpoints) {
                backendClient.postSessionVerifyPin(
                    token2FA = args.token2FA,
                    pin = stateSnapshot.contents.verificationCode
                )
            }.fold(
                { e ->
                    _HandleVerifyPinError(e)
                    // Empties the code so it can be typed again. Nothing is written if it is
                    // already empty.
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { stateSnapshotContents ->
                            stateSnapshotContents.verificationCode.isNotEmpty()
                        },
                        newContentsProducer = { stateSnapshotContents ->
                            stateSnapshotContents.copy(verificationCode = "")
                        }
                    )
                },
                { result ->
                    _HandleAuthenticated(result)
                }
            )
        }
    }

    fun onVerificationCodeResendClicked() {
        viewModelScope.launch {
            // Set only inside the producer, so only the call that actually switched resend from on
            // to off goes on to call the backend.
            var resendDisabledHere = false
            // A second tap while resend is off finds the checker false, changes nothing and
            // returns at the check below. The finalizer starts the 30-second re-enable timer.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { stateSnapshotContents ->
                    stateSnapshotContents.verificationCodeResendEnabled
                },
                newContentsProducer = { stateSnapshotContents ->
                    resendDisabledHere = true
                    stateSnapshotContents.copy(verificationCodeResendEnabled = false)
                },
                finalizer = {
                    enableVerificationCodeResendDelayed()
                }
            )
            if (!resendDisabledHere) return@launch

            // Non-null only when the resend call failed. It decides below whether resend is turned
            // back on at once.
            var resendPinFailure: Any? = null
            // Error text of a failed resend, shown under the code field.
            val verificationCodeError = Ref.ObjectRef<String?>()
            with(SessionEndpoints) {
                backendClient.postSessionResendPin(
                    token2FA = args.token2FA
                )
            }.fold(
                { bodyResponseError ->
                    resendPinFailure = bodyResponseError
                    _HandleResendError(verificationCodeError, bodyResponseError)
                },
                {
                    resendPinFailure = null
                    _ClearVerificationCodeError(verificationCodeError)
                }
            )
            // Writes the resulting error text, or null after a success, only when it differs from
            // the one shown. So a successful resend removes an earlier error.
            updateExistingContentsIfNeeded(
                { _IsVerificationCodeErrorChanged(verificationCodeError.element, it) },
                { _WithVerificationCodeError(verificationCodeError.element, it) }
            )

            // After a failed resend, resend is turned back on at once. When the still-running
            // timer fires, its checker finds resend on and skips the update.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { stateSnapshotContents ->
                    resendPinFailure != null && !stateSnapshotContents.verificationCodeResendEnabled
                },
                newContentsProducer = { stateSnapshotContents ->
                    stateSnapshotContents.copy(verificationCodeResendEnabled = true)
                }
            )
        }
    }

    // Re-enables resending of the verification code after 30 seconds.
    private fun enableVerificationCodeResendDelayed() {
        // Cancels any earlier timer so only the latest one counts. Example: tap at 0 s, the resend
        // fails and is re-enabled, tap again at 5 s; the first timer is dropped and resend returns
        // at 35 s.
        enableVerificationCodeResendJob?.cancel()
        enableVerificationCodeResendJob = viewModelScope.launch {
            delay(30_000)
            // Cleared before the update, so a later onResume can start a new timer.
            enableVerificationCodeResendJob = null
            updateExistingContentsIfNeeded(
                updateNeededChecker = { stateSnapshotContents ->
                    !stateSnapshotContents.verificationCodeResendEnabled
                },
                newContentsProducer = { stateSnapshotContents ->
                    stateSnapshotContents.copy(verificationCodeResendEnabled = true)
                }
            )
        }
    }

    private suspend fun TwoFactorAuthenticationViewModel._HandleVerifyPinError(e: BackendClientError<SessionVerifyPinError>) {
      // An ApiError carries the text to show. A BackendError has none, so it yields null, which
      // clears any shown error, and emits a generic unknown-error message.
      val verificationCodeError = when (e) {
        is BackendClientError.ApiError -> e.data.text
        is BackendClientError.BackendError -> null.also { emitMessageErrorUnknown() }
      }

      updateExistingContentsIfNeeded(
        updateNeededChecker = { contents -> _IsVerificationCodeErrorChanged(verificationCodeError, contents) },
        newContentsProducer = { contents -> _WithVerificationCodeError(verificationCodeError, contents) }
      )
    }

    private suspend fun TwoFactorAuthenticationViewModel._HandleAuthenticated(result: LoginResult.Authenticated) {
      // Stores the login, passes the newsletter consent modal type to the interactor before
      // opening the first logged-in screen, logs a LOGIN event and then finishes this screen.
      sessionManager.newLogin(result)

      openInitialLoggedInScreenInteractor.newsletterConsentModalType = result.newsletterConsentModalType
      openInitialLoggedInScreenInteractor.open()

      firebaseEventTracker.track(FirebaseEvent.LOGIN)

      navigate(ScreenNavigation.Finish)
    }

    private suspend fun TwoFactorAuthenticationViewModel._EnableResendAfterDelay() {
      enableVerificationCodeResendDelayed()
    }

    // The error text is shared with the caller through a mutable reference.
    private suspend fun TwoFactorAuthenticationViewModel._HandleResendError(verificationCodeError: Ref.ObjectRef<String?>, e: BackendClientError<SessionVerifyPinError>) {
      // A BackendError sets null, so the caller's later update removes any old error text, and it
      // also emits the generic unknown-error message.
      when (e) {
        is BackendClientError.ApiError -> verificationCodeError.element = e.data.text
        is BackendClientError.BackendError -> {
          verificationCodeError.element = null
          emitMessageErrorUnknown()
        }
      }
    }

    private suspend fun _ClearVerificationCodeError(verificationCodeError: Ref.ObjectRef<String?>) {
      // On a successful resend the shared value becomes null, so any error shown earlier is
      // cleared.
      verificationCodeError.element = null
    }
}
