/*
 * Backs a modal where the user writes a message and submits it. The initial contents copy the
 * screen args and start with an empty message. Each edit passes through a debouncing change
 * handler that rewrites the message and the in-progress flag. The action button ends the screen
 * with the current message as a JSON result.
 */
package dk.talromex.screens.messages

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PostMessageModalViewModel @Inject constructor() :
    ScreenViewModel<PostMessageModalScreenArgs, PostMessageModalScreenContents>() {

    /**
     * A TypeReference subclass keeps the full generic state type, which erasure would otherwise
     * drop.
     */
    override val stateTypeReference: TypeReference<ScreenState<PostMessageModalScreenContents>> =
        object : TypeReference<ScreenState<PostMessageModalScreenContents>>() {}

    // Marks input as in progress on every change and clears the flag once the debounced value arrives
    private val messageValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch {
                    // The guard skips the update when the message is unchanged and the flag is
                    // already set, so repeated identical values produce no new contents.
                    updateExistingContentsIfNeeded(
                        { it.message != value || !it.userInputInProgress },
                        { it.copy(message = value, userInputInProgress = true) }
                    )
                }
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch {
                    // Typing "hi" and pausing sets the flag true on each change, then the
                    // debounced "hi" matches the message but clears the flag.
                    updateExistingContentsIfNeeded(
                        { it.message != value || it.userInputInProgress },
                        { it.copy(message = value, userInputInProgress = false) }
                    )
                }
            }
        }

    override suspend fun createInitialState() = ScreenState.ScreenStateWithContents.Updated(
        PostMessageModalScreenContents(
            allowEmptyMessage = args.allowEmptyMessage,
            ctaText = args.ctaText,
            footnote = args.footnote,
            hint = args.hint,
            message = "",
            noticeCellContents = args.noticeCellContents,
            userInputInProgress = false
        )
    )

    fun onActionButtonClicked() {
        // The result uses whatever message the contents snapshot holds, including one set before
        // the debounce fires.
        launchWithStateSnapshotRequireContents {
            navigate(
                ScreenNavigation.FinishWithResult(
                    resultCode = Activity.RESULT_OK,
                    resultDataJson = objectMapper.writeValueAsString(
                        PostMessageModalScreenResult(
                            message = it.contents.message
                        )
                    )
                )
            )
        }
    }

    fun onMessageChanged(message: String) {
        messageValueChangeHandler(message)
    }
}
