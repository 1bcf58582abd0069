/*
 * Drives the onboarding email screen: the user types an email, the backend is asked whether that
 * email should log in or sign up, and the screen navigates to the matching screen. The contents
 * hold the email, an optional error text and a flag that marks typing in progress. Each keystroke
 * stores the value and sets the flag, and the debounced callback clears it. The action button
 * checks the email locally first and calls the backend only when the check passes. A backend
 * failure or an unknown flow emits a generic error message instead of navigating.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.UserCheck
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LogInOrSignUpViewModel @Inject constructor() :
    ScreenViewModel<LogInOrSignUpScreenArgs, LogInOrSignUpScreenContents>() {

    /**
     * Keeps the full generic state type, which an erased class reference would lose, for the base
     * class's Jackson handling.
     */
    override val stateTypeReference: TypeReference<ScreenState<LogInOrSignUpScreenContents>> =
        object : TypeReference<ScreenState<LogInOrSignUpScreenContents>>() {}

    /**
     * The screen starts with an empty email, no error and no typing in progress.
     */
    override fun createInitialState(): ScreenState<LogInOrSignUpScreenContents> = ScreenState.ScreenStateWithContents.Updated(
        LogInOrSignUpScreenContents(
            email = "",
            emailError = null,
            userInputInProgress = false
        )
    )

    private val emailValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    {
                        // Skips the update when the email is unchanged and the flag is already
                        // set, so repeated events for the same text emit no new state.
                        value != it.email || !it.userInputInProgress
                    },
                    {
                        // Any edit clears a previously shown error, so an invalid message does not
                        // stay while the user corrects the text.
                        it.copy(
                            email = value,
                            emailError = null,
                            userInputInProgress = true
                        )
                    }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    {
                        // Updates only when the settled value differs or the flag is still set,
                        // and ends the in-progress state.
                        value != it.email || it.userInputInProgress
                    },
                    {
                        it.copy(
                            email = value,
                            userInputInProgress = false
                        )
                    }
                )
            }
        }
    }

    suspend fun onActionButtonClicked() {
        withStateSnapshotRequireContents { state ->
            if (SignUpLogic.isEmailValid(state.contents.email)) {
                proceed()
            } else {
                // Writes the invalid-email error only when it is not already shown, which avoids
                // emitting an identical state.
                updateExistingContentsIfNeeded(
                    { it.emailError != L10n.LoginOrSignup.Email.Error.invalid },
                    {
                        it.copy(
                            emailError = L10n.LoginOrSignup.Email.Error.invalid
                        )
                    }
                )
            }
        }
    }

    private suspend fun proceed() {
        // The email in this snapshot is the one sent to the backend. Both result branches then
        // take a fresh snapshot before they write state.
        withStateSnapshotRequireContents { snapshot ->
            with(UserEndpoints) { backendClient.postUserCheck(snapshot.contents.email) }.fold(
                {
                    // On failure the user sees a generic error, and the current contents are
                    // emitted again as an update.
                    withStateSnapshotRequireContents { state ->
                        emitMessageErrorUnknown()
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                state.contents
                            )
                        )
                    }
                },
                {
                    // The flow field of the check result chooses the destination. For example,
                    // LOGIN starts the log-in screen with the entered email.
                    withStateSnapshotRequireContents { state ->
                        when (it.flow) {
                            UserCheck.Flow.LOGIN ->
                                navigate(
                                    ScreenNavigation.Start(
                                        LogInScreenArgs(
                                            state.contents.email
                                        )
                                    )
                                )

                            UserCheck.Flow.SIGNUP ->
                                navigate(
                                    ScreenNavigation.Start(
                                        SignUpScreenArgs(
                                            state.contents.email,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                )

                            // A result with no flow is handled like a failure.
                            null -> emitMessageErrorUnknown()
                        }
                        // Runs after every flow case, including null, so the current contents are
                        // always emitted again.
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                state.contents
                            )
                        )
                    }
                }
            )
        }
    }

    fun onEmailChanged(email: String) {
        // Hands each edit to the handler, whose two overrides above update the contents.
        emailValueChangeHandler.invoke(email)
    }
}
