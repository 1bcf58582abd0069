/*
 * Drives a login screen by loading login settings into screen state, keeping typed email and
 * password in that state, and submitting them to the backend. The state moves from a loading event
 * to contents holding empty fields and a forgotten-password URL, and then to copies of those
 * contents as the user types or focus changes. A successful login saves the session, opens the
 * first logged-in screen, records analytics and finishes the view. A failed login either marks the
 * contents as submitted or shows a generic error.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.domain.users.User
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.SaveUserSessionUseCase
import dk.talromex.domain.usecase.threading.UseCaseResponseThread
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.validator.AndroidMailValidator
import dk.talromex.presenter.validator.PasswordValidator
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.AppsFlyerEventTracker
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class LoginPresenter @Inject constructor(
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val mailValidator: AndroidMailValidator,
    private val navigationController: ActivityNavigationController,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val passwordValidator: PasswordValidator,
    private val responseThread: UseCaseResponseThread,
    private val saveUserSessionUseCase: SaveUserSessionUseCase
) : ScreenPresenter<LoginScreenArgs, LoginScreenContents, LoginScreenView>() {

    /**
     * Called only from onResume while the state has no contents, so each result replaces the state
     * once the backend callback runs.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getUserLogin { response ->
            val newState: ScreenState<LoginScreenContents> = when (response) {
                is Response.Success -> {
                    // Fresh contents start with empty fields; only the forgotten-password URL
                    // comes from the response.
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = LoginScreenContents(
                            email = "",
                            password = "",
                            forgottenPasswordUrl = response.result.forgottenPasswordUrl,
                            emailInvalid = false,
                            submitted = false
                        )
                    )
                }
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
            state = newState
        }
    }

    private fun saveUserSession(token: String, user: User) {
        // The session data has to be set before run, because run takes no token or user of its
        // own; the null callback means nothing waits for or reacts to the save.
        saveUserSessionUseCase.setSessionData(token, user)
        saveUserSessionUseCase.run(useCaseResponseThread = responseThread, useCaseCallback = null)
    }

    override fun canProceed(): Boolean {
        // With no contents loaded yet, the button cannot proceed, so submitting needs both
        // validators to pass on loaded contents.
        return (state as? ScreenState.ScreenStateWithContents<LoginScreenContents>)?.let {
            mailValidator.validate(it.contents.email) && passwordValidator.validate(it.contents.password)
        } ?: false
    }

    override fun onActionButtonClicked() {
        view?.showProgressHUD()

        val contents = state.requireContents()

        Backend.login(contents.email, contents.password) { response ->
            view?.dismissProgressHUD(ProgressHUD.Result.None)

            when (response) {
                is Response.Success -> {
                    // Set before open() so the interactor has the consent modal type when it opens
                    // the first logged-in screen.
                    openInitialLoggedInScreenInteractor.newsletterConsentModalType = response.result.newsletterConsentModalType
                    saveUserSession(response.result.token, response.result.user)
                    openInitialLoggedInScreenInteractor.open()
                    appsFlyerEventTracker.initCustomerUserId()
                    firebaseEventTracker.track(FirebaseEvent.LOGIN)

                    view?.finish()
                }
                is Response.Failure -> {
                    // A failure with a null result has a null reason and so falls into the
                    // unknown-error branch.
                    when (response.result?.reason) {
                        EmailPasswordLoginError.Reason.INVALID_COMBINATION -> updateExistingContentsIfNeeded(
                            updateNeededChecker = { true },
                            newContentsProducer = { it.copy(submitted = true) }
                        )
                        else -> showMessageErrorUnknown()
                    }
                }
            }
        }
    }

    fun onEmailChanged(email: String) {
        // The checker skips the update when the text is unchanged, for example when the same value
        // is sent back after a state update.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { email != it.email },
            newContentsProducer = { it.copy(email = email) }
        )
    }

    fun onEmailFocusChanged(hasFocus: Boolean) {
        // Gaining focus clears the invalid flag, so an error shows only after the field is left.
        if (hasFocus) {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { it.copy(emailInvalid = false) }
            )
        } else {
            // An empty email is not flagged as invalid
            val isValid = mailValidator.validate(state.contentsOrNull()?.email) || state.contentsOrNull()?.email?.isEmpty() == true
            // For example, leaving focus with "" gives isValid true and no flag, while text the
            // validator rejects sets emailInvalid to true.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { it.copy(emailInvalid = isValid.not()) }
            )
        }
    }

    fun onForgotPasswordButtonClicked() {
        // The URL comes from the contents built in load, so this needs the loaded state.
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs(title = "", url = state.requireContents().forgottenPasswordUrl))
    }

    fun onPasswordChanged(password: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { password != it.password },
            newContentsProducer = { it.copy(password = password) }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Keeping loaded contents on resume stops a return to the screen from wiping typed fields.
        if (state !is ScreenState.ScreenStateWithContents<*>) load()
    }
}
