package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import backend.BackendCallHandler
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountPasswordViewModel @Inject constructor(internal val sessionManager: SessionManager) :
    ScreenViewModel<AccountPasswordScreenArgs, AccountPasswordScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<AccountPasswordScreenContents>> =
        object : TypeReference<ScreenState<AccountPasswordScreenContents>>() {}

    fun onActionButtonClicked() {
        launchWithStateSnapshotRequireContents { state ->
            showProgressHUD(ProgressHUDState.Loading)
            // The password update returns a login result, which replaces the session before the
            // success HUD is shown.
            BackendCallHandler.handle(
                UserEndpoints.updatePassword(
                    backendClient = backendClient,
                    newPassword = state.contents.password,
                    newPasswordConfirmation = state.contents.passwordConfirmation,
                ),
                failureHandler = {
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                successHandler = { loginResult ->
                    sessionManager.newLogin(loginResult)
                    showProgressHUD(
                        progressHUDState = ProgressHUDState.success(L10n.Shared.saved),
                        triggerKey = "KEY_TRIGGER_SCREEN_FINISH",
                    )
                },
            )
        }
    }

    fun onPasswordConfirmationChanged(passwordConfirmation: String) {
        passwordConfirmationValueChangeHandler.invoke(passwordConfirmation)
    }

    fun onPasswordChanged(password: String) {
        passwordValueChangeHandler.invoke(password)
    }

    override fun onResume() {
        super.onResume()
        // Reload only when there are no current contents, so returning to the screen does not wipe
        // fields the user has already typed into an Updated state.
        launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    private fun load() {
        launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            BackendCallHandler.handle(
                UserEndpoints.getUserSettings(backendClient),
                failureHandler = {
                    withStateSnapshot { failureState ->
                        if (failureState is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(failureState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                successHandler = { userSettings ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            AccountPasswordScreenContents(
                                password = "",
                                passwordConfirmation = "",
                                isPasswordValid = false,
                                passwordsMatch = false,
                                userInputInProgress = false,
                                userSettings = userSettings,
                            ),
                        ),
                    )
                },
            )
        }
    }

    /**
     * Minimum length of six characters: "abcde" fails, "abcdef" passes.
     */
    private fun validatePassword(password: String): Boolean = password.length >= 6

    // Raw input is stored immediately; matching and validation run on the debounced value.
    private val passwordConfirmationValueChangeHandler = object : UserInputValueChangeHandler<String>(
        coroutineScope = viewModelScope,
    ) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                // Skips the update when the value is unchanged and input is already marked in
                // progress, avoiding a redundant state emission per keystroke.
                updateExistingContentsIfNeeded(
                    shouldUpdate = { contents -> value != contents.passwordConfirmation || !contents.userInputInProgress },
                    contentsBuilder = { contents -> contents.copy(passwordConfirmation = value, userInputInProgress = true) },
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                // Also runs when only the in-progress flag is set, so a value matching the stored
                // one still clears the flag and recomputes the match.
                updateExistingContentsIfNeeded(
                    shouldUpdate = { contents -> value != contents.passwordConfirmation || contents.userInputInProgress },
                    contentsBuilder = { contents ->
                        contents.copy(
                            passwordConfirmation = value,
                            passwordsMatch = contents.password == value,
                            userInputInProgress = false,
                        )
                    },
                )
            }
        }
    }

    private val passwordValueChangeHandler = object : UserInputValueChangeHandler<String>(
        coroutineScope = viewModelScope,
    ) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    shouldUpdate = { contents -> value != contents.password || !contents.userInputInProgress },
                    contentsBuilder = { contents -> contents.copy(password = value, userInputInProgress = true) },
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                // Match is recomputed here as well, so editing either field keeps passwordsMatch
                // in step with the other one's stored value.
                updateExistingContentsIfNeeded(
                    shouldUpdate = { contents -> value != contents.password || contents.userInputInProgress },
                    contentsBuilder = { contents ->
                        contents.copy(
                            password = value,
                            passwordsMatch = value == contents.passwordConfirmation,
                            isPasswordValid = validatePassword(value),
                            userInputInProgress = false,
                        )
                    },
                )
            }
        }
    }
}
