/*
 * Runs the user settings screen. On resume it fetches the user's settings from Backend unless the
 * state already holds contents, and builds SettingsScreenContents with a validity flag for the
 * email, the new password and its repeat. Each text callback goes through
 * updateExistingContentsIfNeeded to copy the contents and compute the flags again, and canProceed
 * reads those flags. The action button sends the email and an optional password; when a password
 * was sent, it logs in again to store the new token and user before the screen finishes. Closing
 * the account branches on unfinished details, and a confirmed deletion clears the token and starts
 * the splash screen.
 */
package dk.talromex.screens.user.settings

import android.util.Patterns
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.Response.Failure
import dk.talromex.backend.backend.Response.Success
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.backend.model.domain.users.UserUpdateResponse
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent.UPDATE_FAILED
import dk.talromex.screens.ScreenStateEvent.UPDATE_INITIATED
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD.Result.DefaultError
import dk.talromex.view.dialogs.ProgressHUD.Result.None
import dk.talromex.view.dialogs.ProgressHUD.Result.SuccessMessage
import javax.inject.Inject

/**
 * Injected interactors hold the access token and current user that the password-change and delete
 * flows read or replace, and the navigation controller opens the screens this presenter leads to.
 */
class SettingsPresenter @Inject constructor(
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val navigationController: ActivityNavigationController,
    private val setAccessTokenInteractor: SetAccessTokenInteractor,
    private val setCurrentUserInteractor: SetCurrentUserInteractor,
) : ScreenPresenter<SettingsScreenArgs, SettingsScreenContents, SettingsScreenView>() {

    companion object {
        // An empty new password means the password is left unchanged.
        private const val NEW_PASSWORD_UNCHANGED: String = ""
        /**
         * Applies only to a non-empty password: "abc12" (5 characters) fails, "abc123" (6) passes,
         * and "" passes because it counts as unchanged.
         */
        private const val NEW_PASSWORD_MIN_LENGTH: Int = 6
    }

    /**
     * The screen finishes in the HUD's completion callback, so it closes only after the success
     * message has been dismissed.
     */
    private fun dismissProgressHUDWithSuccessAndThenFinish() {
        view?.dismissProgressHUD(
            progressHUDResult = SuccessMessage(message = L10n.Settings.Completion.description),
            completion = { view?.finish() },
        )
    }

    /**
     * Called only after updateSettings succeeded with a new password. On Failure the error HUD is
     * shown, no token or user is stored, and the screen stays open.
     */
    private fun fetchNewToken(email: String, newPassword: String) {
        Backend.login(email, newPassword) { loginResponse: Response<LoginData, EmailPasswordLoginError?> ->
            when (loginResponse) {
                is Success -> {
                    // The token is stored before the user, and both are stored before the screen
                    // finishes.
                    setAccessTokenInteractor.setAccessToken(loginResponse.result.token)
                    setCurrentUserInteractor.setCurrentUser(loginResponse.result.user)
                    dismissProgressHUDWithSuccessAndThenFinish()
                }
                is Failure -> {
                    view?.dismissProgressHUD(progressHUDResult = DefaultError)
                }
            }
        }
    }

    private fun load() {
        // The state is marked as updating before the request starts; the callback below replaces
        // it.
        this.state = state.onScreenStateEvent(screenStateEvent = UPDATE_INITIATED)

        Backend.getUserSettings { response: Response<UserSettings, Unit> ->
            val state: ScreenState<SettingsScreenContents> = when (response) {
                is Success -> {
                    val email = response.result.email
                    val emailIsValid = validateEmail(email = email)
                    // Both password fields start empty, meaning unchanged, so both of their flags
                    // start true and only the server's email can make canProceed false.
                    val newPassword = NEW_PASSWORD_UNCHANGED
                    val newPasswordIsValid = validateNewPassword(newPassword = newPassword)
                    val newPasswordRepeat = NEW_PASSWORD_UNCHANGED
                    val newPasswordRepeatIsValid = validateNewPasswordRepeat(
                        newPassword = newPassword,
                        newPasswordIsValid = newPasswordIsValid,
                        newPasswordRepeat = newPasswordRepeat,
                    )
                    // originalEmail keeps the server's email while the email field is edited; the
                    // close-account confirmation uses it.
                    ScreenStateWithContents.Updated(
                        contents = SettingsScreenContents(
                            closeAccount = response.result.closeAccount,
                            email = email,
                            emailIsValid = emailIsValid,
                            newPassword = newPassword,
                            newPasswordIsValid = newPasswordIsValid,
                            newPasswordRepeat = newPasswordRepeat,
                            newPasswordRepeatIsValid = newPasswordRepeatIsValid,
                            originalEmail = email,
                            textInputEditionInProgress = false,
                        ),
                    )
                }
                is Failure -> {
                    // Inside its own initializer the local state is not yet in scope, so state
                    // here is the presenter's property and the failure event is applied to the
                    // current screen state.
                    state.onScreenStateEvent(screenStateEvent = UPDATE_FAILED)
                }
            }
            this.state = state
        }
    }

    private fun validateEmail(email: String): Boolean {
        // Uses Android's Patterns.EMAIL_ADDRESS and matches(), so the whole string must match and
        // an empty email is invalid.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun validateNewPassword(newPassword: String): Boolean {
        return newPassword == NEW_PASSWORD_UNCHANGED || newPassword.length >= NEW_PASSWORD_MIN_LENGTH
    }

    // The repeat only counts as invalid when the new password itself is valid but the two differ.
    private fun validateNewPasswordRepeat(
        newPassword: String,
        newPasswordIsValid: Boolean,
        newPasswordRepeat: String,
    ): Boolean {
        // Example: new "abc123", repeat "abc12" gives false. New "", repeat "x" gives false,
        // because the new password is valid, the fields are not both empty and they differ. New
        // "abc", repeat anything gives true, because the invalid new password alone already blocks
        // canProceed.
        return !newPasswordIsValid || (newPassword == NEW_PASSWORD_UNCHANGED && newPasswordRepeat == NEW_PASSWORD_UNCHANGED) || (newPassword == newPasswordRepeat)
    }

    /**
     * All three flags must be true. Without contents, for example while loading or after a failed
     * load, the button cannot proceed.
     */
    override fun canProceed(): Boolean {
        return when (val currentState = state) {
            is ScreenStateWithContents ->
                with(currentState.contents) { emailIsValid && newPasswordIsValid && newPasswordRepeatIsValid }
            else ->
                false
        }
    }

    override fun onActionButtonClicked() {
        view?.showProgressHUD()

        // Assumes the state holds contents, which only a successful load provides.
        val contents = state.requireContents()
        // An empty field becomes a null password in the request, and that null also selects the
        // finish-only path in the callback below.
        val updatedNewPassword = contents.newPassword.ifEmpty { null }
        val updatedSettings = UpdatedSettings(
            email = contents.email,
            password = updatedNewPassword,
        )
        // The callback uses contents captured before the request, so edits made while it runs do
        // not change the email and password used to log in again.
        Backend.updateSettings(updatedSettings) { response: Response<UserUpdateResponse, Unit> ->
            when (response) {
                is Success -> {
                    // A changed password requires logging in again to obtain a new token.
                    if (updatedNewPassword == null)
                        dismissProgressHUDWithSuccessAndThenFinish()
                    else
                        fetchNewToken(
                            email = contents.email,
                            newPassword = contents.newPassword,
                        )
                }
                is Failure -> view?.dismissProgressHUD(progressHUDResult = DefaultError)
            }
        }
    }

    fun onCloseAccountClicked() {
        with(state.requireContents()) {
            // When there are unfinished details, the user sees them on the cannot-close screen and
            // is not asked to confirm.
            if (closeAccount.unfinishedDetails.isNotEmpty()) {
                navigationController.startScreen(
                    CannotCloseAccountScreenArgs(
                        unfinishedDetails = closeAccount.unfinishedDetails,
                    ),
                )
            } else {
                // Uses originalEmail, the server's value, not the email field, which may have been
                // edited.
                navigationController.startScreen(
                    ConfirmCloseAccountScreenArgs(
                        originalEmail,
                        "ConfirmCloseAccount",
                    ),
                )
            }
        }
    }

    fun onConfirmCloseAccountResult(confirmCloseAccountScreenResult: ConfirmCloseAccountScreenResult) {
        // If the user did not confirm, nothing happens and no HUD is shown.
        if (confirmCloseAccountScreenResult.confirmedCloseAccount) {
            view?.showProgressHUD()
            // The id comes from the current user interactor, not from the screen contents.
            Backend.postUserDelete(getCurrentUserInteractor.currentUser.id) { response: Response<Unit, Unit> ->
                when (response) {
                    is Success -> {
                        view?.dismissProgressHUD(progressHUDResult = None)
                        // After deletion the token is cleared and the splash screen starts with
                        // null arguments, leaving the settings flow.
                        setAccessTokenInteractor.setAccessToken(accessToken = null)
                        navigationController.startScreen(args = SplashScreenArgs(null, null))
                    }
                    is Failure -> {
                        view?.dismissProgressHUD(progressHUDResult = DefaultError)
                    }
                }
            }
        }
    }

    fun onEmailChanged(email: String) {
        // The update runs when the value differs or an edit is in progress. The producer checks
        // the email again and clears the in-progress flag.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents: SettingsScreenContents ->
                email != contents.email || contents.textInputEditionInProgress
            },
            newContentsProducer = { contents: SettingsScreenContents ->
                contents.copy(
                    email = email,
                    emailIsValid = validateEmail(email = email),
                    textInputEditionInProgress = false,
                )
            },
        )
    }

    fun onManageNotificationPreferencesClicked() {
        navigationController.startScreen(NotificationPreferencesScreenArgs)
    }

    fun onNewPasswordChanged(newPassword: String) {
        // A new password also changes whether the stored repeat is valid. Example: with repeat
        // "abc123" and new "", the repeat is invalid; after typing new "abc123", both flags are
        // true.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents: SettingsScreenContents ->
                newPassword != contents.newPassword || contents.textInputEditionInProgress
            },
            newContentsProducer = { contents: SettingsScreenContents ->
                contents.copy(
                    newPassword = newPassword,
                    newPasswordIsValid = validateNewPassword(
                        newPassword = newPassword,
                    ),
                    newPasswordRepeatIsValid = validateNewPasswordRepeat(
                        newPassword = newPassword,
                        newPasswordIsValid = validateNewPassword(
                            newPassword = newPassword,
                        ),
                        newPasswordRepeat = contents.newPasswordRepeat,
                    ),
                    textInputEditionInProgress = false,
                )
            },
        )
    }

    fun onNewPasswordRepeatChanged(newPasswordRepeat: String) {
        // Checks the repeat against the stored new password and its stored flag, which
        // onNewPasswordChanged keeps current.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents: SettingsScreenContents ->
                newPasswordRepeat != contents.newPasswordRepeat || contents.textInputEditionInProgress
            },
            newContentsProducer = { contents: SettingsScreenContents ->
                contents.copy(
                    newPasswordRepeat = newPasswordRepeat,
                    newPasswordRepeatIsValid = validateNewPasswordRepeat(
                        newPassword = contents.newPassword,
                        newPasswordIsValid = contents.newPasswordIsValid,
                        newPasswordRepeat = newPasswordRepeat,
                    ),
                    textInputEditionInProgress = false,
                )
            },
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Loads only when there are no contents, so returning from another screen keeps any
        // unsaved edits; a failed or unfinished load is tried again on the next resume.
        if (state !is ScreenStateWithContents) {
            load()
        }
    }

    fun onTextInputStarted() {
        // While the flag is true, the next change callback passes its checker even if the value
        // did not change, and that update sets the flag back to false.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents: SettingsScreenContents ->
                !contents.textInputEditionInProgress
            },
            newContentsProducer = { contents: SettingsScreenContents ->
                contents.copy(
                    textInputEditionInProgress = true,
                )
            },
        )
    }
}
