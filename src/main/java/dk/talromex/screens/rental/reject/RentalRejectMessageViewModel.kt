/*
 * Backs a screen where the user writes a message explaining why a rental is rejected, then sends
 * the rejection. Typed text goes through a change handler into the screen contents, which marks
 * input as in progress and hides any error. The action button reads a state snapshot and either
 * flags a blank message or calls the backend with the rental id, the reject reason and the
 * message. Success navigates to the main screen's rentals tab, and failure emits an error and
 * marks the state update-failed.
 */
package dk.talromex.screens.rental.reject

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalRejectMessageViewModel @Inject constructor() : ScreenViewModel<RentalRejectMessageScreenArgs, RentalRejectMessageScreenContents>() {
    override val stateTypeReference: TypeReference<ScreenState<RentalRejectMessageScreenContents>> =
        object : TypeReference<ScreenState<RentalRejectMessageScreenContents>>() {}

    /**
     * Each keystroke is copied into the contents at once, and the debounced callback later clears
     * the in-progress flag.
     */
    private val messageValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    {
                        // Update when the text differs or the flag is not yet set, so retyping
                        // identical text still marks input as in progress.
                        value != it.message || it.userInputInProgress.not()
                    },
                    {
                        it.copy(
                            message = value,
                            showError = false,
                            userInputInProgress = true,
                        )
                    }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    {
                        // Update when the text differs or the flag is still set, so the flag gets
                        // cleared even if the text is unchanged.
                        value != it.message || it.userInputInProgress
                    },
                    {
                        it.copy(
                            message = value,
                            userInputInProgress = false,
                        )
                    }
                )
            }
        }
    }

    override fun createInitialState(): ScreenState<RentalRejectMessageScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            RentalRejectMessageScreenContents(
                firstName = args.firstName,
                message = "",
                showError = false,
                userInputInProgress = false,
            )
        )

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            if (screenState.contents.message.isBlank()) {
                updateExistingContentsIfNeeded(
                    { it.showError.not() },
                    { it.copy(showError = true) }
                )
            } else {
                with(RentalBookingEndpoints) { backendClient.rejectRental(
                    rentalId = args.rentalId,
                    blockCalendar = when (args.rejectReason) {
                        RejectReason.PERIOD -> true
                        RejectReason.OTHER -> false
                    },
                    message = screenState.contents.message,
                ) }.fold(
                    {
                        // A fresh snapshot is taken so the failure event applies to the state as
                        // it is now, not the one captured before the request.
                        withStateSnapshot { state ->
                            emitMessageErrorUnknown()
                            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    {
                        // Starts the main screen from empty args, changing only the preferred tab
                        // so it opens on rentals.
                        navigate(
                            ScreenNavigation.Start(
                                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                                    preferredUserTabType = UserTabType.RENTALS
                                )
                            )
                        )
                    }
                )
            }
        }
    }

    fun onMessageChanged(message: String) {
        messageValueChangeHandler(message)
    }
}
