/*
 * Lets the user view, edit and save the account email. On resume, if the state is not yet Updated,
 * it fetches the user settings and builds the contents from their email and its validity.
 * Keystrokes go through a value-change handler: each one stores the text at once, and validity is
 * checked only in the debounced callback. The action button sends the current email as updated
 * settings, showing a loading HUD and then a success or error HUD. Dismissing the HUD clears it,
 * and the screen finishes only after a successful send.
 */
package dk.talromex.screens_mvvm.account

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.components.assets.Assets
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountEmailViewModel @Inject constructor() : FullScreenScreenViewModel<AccountEmailScreenArgs, AccountEmailScreenContents>() {

    /**
     * emailIsValid is recomputed only in the debounced callback, so while userInputInProgress is
     * true it still shows the result for the last settled text.
     */
    private val emailValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            // Skips the update when the text is unchanged and input is already flagged as in
            // progress, so repeated identical values produce no new contents.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { oldContents -> value != oldContents.email || !oldContents.userInputInProgress },
                newContentsProducer = { oldContents -> oldContents.copy(email = value, userInputInProgress = true) },
            )
        }

        override fun onValueChangeDebounced(value: String) {
            // Runs when the text differs or the in-progress flag is still set; if neither holds,
            // the contents are left untouched.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { oldContents -> value != oldContents.email || oldContents.userInputInProgress },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                        email = value,
                        emailIsValid = validateEmail(value),
                        userInputInProgress = false,
                    )
                },
            )
        }
    }

    private fun load() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        viewModelScope.launch {
            Backend.getUserSettings { response ->
                when (response) {
                    is Response.Success -> {
                        // Success replaces the contents wholesale, resetting isSent, the HUD and
                        // the input flag. It keeps the whole settings object so a save can later
                        // copy it with the new email.
                        setState(ScreenState.ScreenStateWithContents.Updated(
                            AccountEmailScreenContents(
                                email = response.result.email,
                                emailIsValid = validateEmail(response.result.email),
                                isSent = false,
                                progressHUDState = null,
                                userInputInProgress = false,
                                userSettings = response.result,
                            ),
                        ))
                    }
                    is Response.Failure -> {
                        // Without earlier contents no message is emitted, and the UPDATE_FAILED
                        // event alone decides the resulting state.
                        if (state is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown() // Show error if we already have contents
                        }

                        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                }
            }
        }
    }

    /**
     * Uses Android's built-in address pattern; an empty string does not match.
     */
    private fun validateEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun onActionButtonClicked() {
        // Read before the request, so the success branch stores the email that was actually sent
        // even if the field changes while the request runs.
        val sentEmail = state.requireContents().email
        val updatedSettings = UpdatedSettings(sentEmail, null)

        // Loading is set only when it is not already showing.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.progressHUDState !is ProgressHUDState.Loading },
            newContentsProducer = { oldContents -> oldContents.copy(progressHUDState = ProgressHUDState.Loading) },
        )

        Backend.updateSettings(updatedSettings = updatedSettings) { response ->
            if (response is Response.Success) {
                // Success marks the email as sent and updates the local settings copy, so the
                // saved address appears without a reload; the HUD is shown with a duration of
                // 1500.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { true },
                    newContentsProducer = { oldContents ->
                        oldContents.copy(
                            isSent = true,
                            progressHUDState = ProgressHUDState.ImageWithText(
                                asset = Assets.Component.ProgressHUD.success,
                                duration = 1500,
                                text = L10n.Shared.saved,
                                userDismissible = true,
                            ),
                            userSettings = oldContents.userSettings.copy(email = sentEmail),
                        )
                    },
                )
            } else if (response is Response.Failure) {
                // Failure leaves isSent and the email untouched and shows the error HUD with a
                // duration of 3000.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { true },
                    newContentsProducer = { oldContents ->
                        oldContents.copy(
                            progressHUDState = ProgressHUDState.ImageWithText(
                                asset = Assets.Component.ProgressHUD.error,
                                duration = 3000,
                                text = L10n.Error.unknown,
                                userDismissible = true,
                            ),
                        )
                    },
                )
            }
        }
    }

    fun onDismissProgressHUD() {
        // The HUD is cleared on every dismissal. The finalizer sees the new contents, so
        // navigation depends on whether isSent was set by a successful save.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { oldContents -> oldContents.copy(progressHUDState = null) },
            finalizer = { newContents ->
                if (newContents.isSent) {
                    navigate(ScreenNavigation.Finish)
                }
            }
        )
    }

    fun onEmailChanged(email: String) {
        emailValueChangeHandler(email)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on each resume until the contents reach Updated, for example after a failed
        // first load. Once loaded, returning to the screen does not refetch or overwrite the
        // edited text.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

}
