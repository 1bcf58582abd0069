package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.CoroutineScope
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SignUpViewModel : ScreenViewModel<SignUpScreenContents>() {

    private suspend fun CoroutineScope.firstNameValueChangeDebounced(value: String) {
        updateExistingContentsIfNeeded(
            validation = { value != it.firstName || it.userInputInProgress },
            updation = { it.copy(firstName = value, userInputInProgress = false) },
        )
    }

    private suspend fun CoroutineScope.lastNameValueChange(value: String) {
        // Skips only an unchanged value while typing is already flagged; any edit drops the stale
        // lastNameError.
        updateExistingContentsIfNeeded(
            validation = {
                value != it.lastName || !it.userInputInProgress
            },
            updation = { it.copy(lastName = value, lastNameError = null, userInputInProgress = true) },
        )
    }

    private suspend fun CoroutineScope.lastNameValueChangeDebounced(value: String) {
        // Runs when the value changed or typing is still flagged, so a settled unchanged value
        // still clears userInputInProgress.
        updateExistingContentsIfNeeded(
            validation = { value != it.lastName || it.userInputInProgress },
            updation = { it.copy(lastName = value, userInputInProgress = false) },
        )
    }

    private suspend fun onLoadFailed(state: ScreenState<SignUpScreenContents>) {
        // Shows a message only over existing contents; UPDATE_FAILED applies to every state.
        if (state is ScreenState.ScreenStateWithContents) {
            emitMessageErrorUnknown()
        }
        updateState(
            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED),
        )
    }
}
