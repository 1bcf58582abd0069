/*
 * Drives an account email editing screen. On resume it fetches the user's settings, unless
 * contents are already in the Updated state, and fills the contents with the stored email and
 * whether it matches the platform email pattern. Typed text goes through a value change handler:
 * each change marks input in progress at once, and only the debounced callback validates and
 * clears that flag. Saving sends the current email, shows a progress HUD and, on success, copies
 * the sent address into the held settings.
 */
package dk.talromex.screens.account

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountEmailViewModel @Inject constructor() : ScreenViewModel<AccountEmailScreenArgs, AccountEmailScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic state type at runtime, which a plain class
     * literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountEmailScreenContents>> =
        object : TypeReference<ScreenState<AccountEmailScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            // Contents that are already Updated are not reloaded, so returning to the screen does
            // not overwrite them with a fresh fetch.
            if (it is ScreenState.ScreenStateWithContents.Updated) {
                return@launchWithStateSnapshot
            }
            load()
        }
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) { backendClient.getUserSettings() }.fold(
                recover = {
                    withStateSnapshot {
                        // The error message is emitted only when contents are already on screen;
                        // in every case the state then takes the UPDATE_FAILED event.
                        if (it is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { userSettings ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            AccountEmailScreenContents(
                                emailIsValid = validateEmail(userSettings.email),
                                email = userSettings.email,
                                userInputInProgress = false,
                                userSettings = userSettings,
                            )
                        )
                    )
                },
            )
        }
    }

    private val emailValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                // The update is skipped only when the text is unchanged and input is already in
                // progress. emailIsValid is left as it was until the debounced callback runs.
                updateExistingContentsIfNeeded({
                    (value != it.email || !it.userInputInProgress)
                }, {
                    it.copy(email = value, userInputInProgress = true)
                })
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded({
                    (value != it.email || it.userInputInProgress)
                }, {
                    it.copy(email = value, userInputInProgress = false, emailIsValid = validateEmail(value))
                })
            }
        }
    }

    fun onEmailChanged(email: String) {
        emailValueChangeHandler(email)
    }

    private fun validateEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // The email is captured before the request so that the success branch stores exactly
            // what was sent.
            val sentEmail = it.contents.email
            showProgressHUD(ProgressHUDState.Loading)
            with(UserEndpoints) { backendClient.updateEmail(
                email = sentEmail,
            ) }.fold(
                recover = {
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                transform = {
                    showProgressHUD(ProgressHUDState.success(L10n.Shared.saved), "KEY_TRIGGER_SCREEN_FINISH")
                    // The saved email is the one sent, not text typed while the request ran.
                    updateExistingContentsIfNeeded({ c -> sentEmail != c.userSettings.email }, { c ->
                        c.copy(userSettings = c.userSettings.copy(email = sentEmail))
                    })
                }
            )
        }
    }
}
