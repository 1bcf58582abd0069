/*
 * Backs a screen where the user sets a new password. On resume it loads the user settings unless
 * the contents are already Updated, and it starts the form with empty fields and false flags. Each
 * keystroke goes through one of two handlers. The immediate callback stores the raw text and sets
 * userInputInProgress. The debounced callback clears that flag and recomputes passwordMatches, and
 * for the password field also passwordIsValid. The action button sends the two stored values to
 * the backend, and on success it replaces the session login.
 */
package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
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

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<AccountPasswordScreenContents> at runtime, which a plain class literal would
     * lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountPasswordScreenContents>> =
        object : TypeReference<ScreenState<AccountPasswordScreenContents>>() {}

    fun onActionButtonClicked() {
        // The request uses the password values in the snapshot taken at launch. Because the
        // immediate handlers store raw text, text still inside the debounce window is included.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            showProgressHUD(ProgressHUDState.Loading)
            with(UserEndpoints) {
                // On failure the HUD shows a generic error. On success the returned login result
                // goes to sessionManager before the success HUD appears, and the HUD key
                // KEY_TRIGGER_SCREEN_FINISH tells the screen to close.
                backendClient.updatePassword(
                    password = state.contents.password,
                    passwordConfirmation = state.contents.passwordConfirmation,
                ) }.fold(
                recover = {
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                transform = { loginResult ->
                    sessionManager.newLogin(loginResult)
                    showProgressHUD(
                        progressHUDState = ProgressHUDState.success(L10n.Shared.saved),
                        key = "KEY_TRIGGER_SCREEN_FINISH",
                    )
                },
            )
        }
    }

    fun onPasswordConfirmationChanged(passwordConfirmation: String) {
        // The handler decides when the immediate and debounced callbacks below run.
        passwordConfirmationValueChangeHandler.invoke(passwordConfirmation)
    }

    fun onPasswordChanged(password: String) {
        passwordValueChangeHandler.invoke(password)
    }

    override fun onResume() {
        // Only a state that is not Updated triggers a fetch, so input typed after a successful
        // load survives leaving and coming back. An initial or failed state loads again.
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    private fun load() {
        // UPDATE_INITIATED is applied before the request starts.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) { backendClient.getUserSettings() }.fold(
                recover = {
                    withStateSnapshot { failureState ->
                        if (failureState is ScreenState.ScreenStateWithContents) {
                            // The error message is emitted only when contents already exist.
                            // Without contents, the UPDATE_FAILED state alone reports the failure.
                            emitMessageErrorUnknown()
                        }
                        updateState(failureState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { userSettings ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            AccountPasswordScreenContents(
                                password = "",
                                passwordConfirmation = "",
                                passwordIsValid = false,
                                passwordMatches = false,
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
     * Length is the only rule: "abcde" gives false and "abcdef" gives true.
     */
    private fun validatePassword(password: String): Boolean = password.length >= 6

    // Raw input is stored immediately; matching and validation run on the debounced value.
    private val passwordConfirmationValueChangeHandler = object : UserInputValueChangeHandler<String>(
        coroutineScope = viewModelScope,
    ) {
        // The update is skipped only when the value is unchanged and input is already marked in
        // progress. This avoids a new state on every repeated call.
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { contents -> value != contents.passwordConfirmation || !contents.userInputInProgress },
                    newContentsProducer = { contents -> contents.copy(passwordConfirmation = value, userInputInProgress = true) },
                )
            }
        }

        // The update is skipped only when the value is unchanged and the in-progress flag is
        // already cleared. The match is checked against the current password, so "secret1" against
        // a stored "secret1" gives true.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { contents -> value != contents.passwordConfirmation || contents.userInputInProgress },
                    newContentsProducer = { contents ->
                        contents.copy(
                            passwordConfirmation = value,
                            passwordMatches = contents.password == value,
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
                    updateNeededChecker = { contents -> value != contents.password || !contents.userInputInProgress },
                    newContentsProducer = { contents -> contents.copy(password = value, userInputInProgress = true) },
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            // passwordMatches is recomputed here too, because changing either field can make a
            // match or break one. Only this field affects validity.
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { contents -> value != contents.password || contents.userInputInProgress },
                    newContentsProducer = { contents ->
                        contents.copy(
                            password = value,
                            passwordMatches = value == contents.passwordConfirmation,
                            passwordIsValid = validatePassword(value),
                            userInputInProgress = false,
                        )
                    },
                )
            }
        }
    }
}
