/*
 * Drives a password-change screen: it loads the user's settings, tracks the typed password and its
 * confirmation, sends the new password, and then logs in again with it. Every step reads and
 * writes one shared screen state through the base class's setState and
 * updateExistingContentsIfNeeded. The action button's flow is strictly sequential: show a loading
 * HUD, update settings, mark the contents as sent, log in, store the token and user, then show a
 * success or error HUD. Dismissing the HUD closes the screen only when the contents are marked as
 * sent.
 */
package dk.talromex.screens_mvvm.account

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.components.assets.Assets
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Injected through Hilt; the two interactors are used only after a successful re-login.
 */
@HiltViewModel
class AccountPasswordViewModel @Inject constructor(
    private val setAccessTokenInteractor: SetAccessTokenInteractor,
    private val setCurrentUserInteractor: SetCurrentUserInteractor,
) :
    FullScreenScreenViewModel<
        AccountPasswordScreenArgs,
        AccountPasswordScreenContents,
        >()
{

    private fun load()
    {
        // Moves the state to an updating phase before the request, so the screen can show progress
        // while the settings load.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        viewModelScope.launch {
            // A successful load replaces the contents entirely, so any typed password,
            // confirmation or HUD from an earlier load is reset to empty.
            Backend.getUserSettings { response: Response<UserSettings, Unit> ->
                val newState = when (response)
                {
                    is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                        contents = AccountPasswordScreenContents(
                            passwordIsValid = false,
                            password = "",
                            passwordConfirmation = "",
                            passwordMatches = false,
                            isSent = false,
                            progressHUDState = null,
                            textInputEditionInProgress = false,
                            userSettings = response.result,
                        )
                    )
                    is Response.Failure ->
                    {
                        // The error message is emitted only when there are already contents on
                        // screen; without contents, the failed state alone reports the problem.
                        if (state is ScreenState.ScreenStateWithContents<*>) emitMessageErrorUnknown()
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                }

                // Applied from inside the backend callback, so the new state lands whenever the
                // response arrives.
                setState(newState)
            }
        }
    }

    fun validatePassword(password: String): Boolean
    {
        // Counts characters only, for example "abcde" has length 5 and gives false, while "abcdef"
        // gives true.
        return password.length >= 6
    }

    fun onActionButtonClicked()
    {
        // The checker only avoids rewriting a Loading HUD that is already set; the settings
        // request below still goes out on every click.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.progressHUDState !is ProgressHUDState.Loading },
            newContentsProducer = { it.copy(progressHUDState = ProgressHUDState.Loading) },
        )

        // Pairs the email from the loaded settings with the typed password, both read from the
        // current contents.
        val settings = UpdatedSettings(
            email = state.requireContents().userSettings.email,
            password = state.requireContents().password,
        )
        Backend.updateSettings(
            updatedSettings = settings,
            callback = {
                when (it)
                {
                    is Response.Failure ->
                    {
                        // On failure the HUD shows an error for 3000 ms and isSent stays false, so
                        // dismissing it keeps the user on this screen.
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { true },
                            newContentsProducer = {
                                it.copy(
                                    progressHUDState = ProgressHUDState.ImageWithText(
                                        asset = Assets.Component.ProgressHUD.error,
                                        duration = 3_000L,
                                        text = L10n.Error.unknown,
                                        userDismissible = true
                                    )
                                )
                            },
                        )
                    }
                    is Response.Success ->
                    {
                        // isSent is set before the login attempt, so once the settings are saved,
                        // dismissing any later HUD finishes the screen even if login fails.
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { true },
                            newContentsProducer = { it.copy(isSent = true) },
                        )
                        // Logs in with the new password, reading the email and password from the
                        // state as it is when this callback runs.
                        Backend.login(
                            email = state.requireContents().userSettings.email,
                            password = state.requireContents().password,
                            callback = { response ->
                                when (response)
                                {
                                    is Response.Success ->
                                    {
                                        // The token is stored before the user, and both are set
                                        // before the success HUD appears.
                                        setAccessTokenInteractor.setAccessToken(response.result.token)
                                        setCurrentUserInteractor.setCurrentUser(response.result.user)
                                        updateExistingContentsIfNeeded(
                                            updateNeededChecker = { true },
                                            newContentsProducer = {
                                                it.copy(
                                                    progressHUDState = ProgressHUDState.ImageWithText(
                                                        asset = Assets.Component.ProgressHUD.success,
                                                        duration = 1_500L,
                                                        text = L10n.Shared.saved,
                                                        userDismissible = true
                                                    )
                                                )
                                            },
                                        )
                                    }
                                    is Response.Failure ->
                                    {
                                        // The settings change is already saved and isSent is true
                                        // here, so this error HUD still leads to finishing the
                                        // screen on dismissal.
                                        updateExistingContentsIfNeeded(
                                            updateNeededChecker = { true },
                                            newContentsProducer = {
                                                it.copy(
                                                    progressHUDState = ProgressHUDState.ImageWithText(
                                                        asset = Assets.Component.ProgressHUD.error,
                                                        duration = 3_000L,
                                                        text = L10n.Error.unknown,
                                                        userDismissible = true
                                                    )
                                                )
                                            },
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        )
    }

    fun onDismissProgressHUD()
    {
        // The finalizer checks isSent on the contents after the HUD is cleared and navigates away
        // only for a sent change.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { it.copy(progressHUDState = null) },
            finalizer = { if (it.isSent) navigate(ScreenNavigation.Finish) },
        )
    }

    fun onPasswordChanged(password: String)
    {
        // Updates when the value differs, or when editing is flagged, so even an unchanged value
        // clears the flag. For example, password "secret1" with confirmation "secret1" gives
        // passwordIsValid true and passwordMatches true.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.password != password || it.textInputEditionInProgress },
            newContentsProducer = {
                it.copy(
                    password = password,
                    passwordIsValid = validatePassword(password),
                    passwordMatches = password == it.passwordConfirmation,
                    textInputEditionInProgress = false,
                )
            },
        )
    }

    fun onPasswordConfirmationChanged(passwordConfirmation: String)
    {
        // passwordIsValid is left as is because it depends only on the password, not the
        // confirmation.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.passwordConfirmation != passwordConfirmation || it.textInputEditionInProgress },
            newContentsProducer = {
                it.copy(
                    passwordConfirmation = passwordConfirmation,
                    passwordMatches = it.password == passwordConfirmation,
                    textInputEditionInProgress = false,
                )
            },
        )
    }

    override fun onResume()
    {
        super.onResume()
        // Reloads unless the contents are already Updated, so a screen that failed or never loaded
        // retries on each resume, while a loaded screen keeps its typed input.
        if (state !is ScreenState.ScreenStateWithContents.Updated) load()
    }

    fun onTextInputStarted()
    {
        // Sets the editing flag only once; the next password or confirmation change clears it.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.textInputEditionInProgress },
            newContentsProducer = { it.copy(textInputEditionInProgress = true) },
        )
    }

}
