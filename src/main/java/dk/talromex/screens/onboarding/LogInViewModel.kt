/*
 * Drives the email-and-password login screen, whose contents start with the email from the screen
 * arguments and an empty password. Password edits and the show-password toggle update the contents
 * only when a predicate finds a difference. A login attempt reads a snapshot of the contents and
 * calls the backend. On success it either stores the session and opens the first logged-in screen,
 * or starts two-factor authentication. Failures become an inline password error or a generic error
 * message, and the progress HUD is dismissed afterwards in every case.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LogInViewModel @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val sessionManager: SessionManager
) : ScreenViewModel<LogInScreenArgs, LogInScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type ScreenState<LogInScreenContents>
     * available at runtime, which a plain class literal would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<LogInScreenContents>> =
        object : TypeReference<ScreenState<LogInScreenContents>>() {}

    /**
     * The state starts as Updated, and its email comes only from the arguments, since no method
     * here changes it.
     */
    override fun createInitialState(): ScreenState<LogInScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            LogInScreenContents(
                email = args.email,
                password = "",
                passwordError = null,
                showPassword = false,
                userInputInProgress = false
            )
        )

    // The first lambda decides whether an update is needed, the second produces the new contents.
    private val passwordValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        // Runs for each edit: it stores the value, clears any shown password error and marks input
        // as in progress. The predicate skips the update only when the same value is stored and
        // input is already in progress.
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { it.password != value || !it.userInputInProgress },
                    { it.copy(password = value, passwordError = null, userInputInProgress = true) }
                )
            }
        }

        // Clears the in-progress flag once the handler calls the debounced path; it is skipped if
        // the value matches and the flag is already false.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { it.password != value || it.userInputInProgress },
                    { it.copy(password = value, userInputInProgress = false) }
                )
            }
        }
    }

    /**
     * Whatever the outcome, dismissProgressHUD runs after fold returns.
     */
    suspend fun onActionButtonClicked() {
        withStateSnapshotRequireContents { state ->
            val contents = state.contents
            with(SessionEndpoints) {
                backendClient.login(
                    email = contents.email,
                    password = contents.password
                )
            }.fold(
                { failure ->
                    when (failure) {
                        is BackendClientError.ApiError ->
                            when (failure.data.reason) {
                                // Only this reason becomes an inline error; other API reasons and
                                // backend errors both emit the generic unknown-error message. The
                                // predicate avoids a redundant update when the same text is
                                // already shown.
                                EmailPasswordLoginError.Reason.INVALID_COMBINATION ->
                                    updateExistingContentsIfNeeded(
                                        { it.passwordError != L10n.Login.Password.Error.incorrect },
                                        { it.copy(passwordError = L10n.Login.Password.Error.incorrect) }
                                    )
                                else ->
                                    emitMessageErrorUnknown()
                            }
                        is BackendClientError.BackendError ->
                            emitMessageErrorUnknown()
                    }
                },
                { result ->
                    when (result) {
                        is LoginResult.Authenticated -> {
                            // The session is stored and the consent modal type is assigned before
                            // open(), so the interactor has this login's data when it opens the
                            // next screen.
                            sessionManager.newLogin(result)
                            openInitialLoggedInScreenInteractor.newsletterConsentModalType = result.newsletterConsentModalType
                            openInitialLoggedInScreenInteractor.open()
                            firebaseEventTracker.track(FirebaseEvent.LOGIN)
                            // Finishing closes this screen only after the logged-in screen has
                            // been started.
                            navigate(ScreenNavigation.Finish)
                        }
                        is LoginResult.Needs2FA ->
                            navigate(
                                ScreenNavigation.Start(
                                    args = TwoFactorAuthenticationScreenArgs(
                                        token2FA = result.token2FA
                                    )
                                )
                            )
                    }
                }
            )
            // Runs once fold returns, after either the success or the failure branch.
            dismissProgressHUD()
        }
    }

    /**
     * The email passed on comes from the original arguments, which matches the contents because
     * the email is never edited here.
     */
    fun onForgottenPasswordClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                args = ForgottenPasswordScreenArgs(
                    email = args.email
                ),
                requestCode = REQUEST_CODE
            )
        )
    }

    /**
     * Shows a success HUD saying the reset link was sent.
     */
    fun onForgottenPasswordEmailSent() {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.success(L10n.ForgottenPassword.Hud.resetLinkSent))
        }
    }

    /**
     * Every keystroke goes through the handler built on viewModelScope, and its two overrides
     * above decide the state changes.
     */
    fun onPasswordChanged(password: String) = passwordValueChangeHandler.invoke(password)

    fun onShowPasswordChanged(showPassword: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.showPassword != showPassword },
                { it.copy(showPassword = showPassword) }
            )
        }
    }

    private companion object {
        /**
         * Identifies the forgotten-password request started above.
         */
        const val REQUEST_CODE = 1984
    }
}
