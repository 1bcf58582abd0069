/*
 * Drives a screen that first sends the user to a picture-selection flow and then lets them type a
 * message to return with that picture. On resume, a state without contents is seeded with empty
 * contents, and the selection flow starts with request code 1250. Selection success stores the
 * picture path, while cancel or error finishes the screen with a result code and no JSON. Typed
 * text goes through a change handler: each change sets userInputInProgress, and the handler's
 * debounced callback clears it. Sending serializes the message and path with objectMapper and
 * finishes with RESULT_OK.
 */
package dk.talromex.screens.stream

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StreamPictureViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
) : ScreenViewModel<StreamPictureScreenArgs, StreamPictureScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<StreamPictureScreenContents>> =
        object : TypeReference<ScreenState<StreamPictureScreenContents>>() {}

    /**
     * Both callbacks keep inputMessage and userInputInProgress in step. Each checker skips the
     * update when the state already matches, so repeating "hi" while the flag is true changes
     * nothing.
     */
    private val inputMessageValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                // Skipped only when the message already equals value and the flag is already true.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { value != it.inputMessage || !it.userInputInProgress },
                    newContentsProducer = { it.copy(inputMessage = value, userInputInProgress = true) },
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                // Skipped only when the message already equals value and the flag is already
                // false.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { value != it.inputMessage || it.userInputInProgress },
                    newContentsProducer = { it.copy(inputMessage = value, userInputInProgress = false) },
                )
            }
        }
    }

    fun onInputMessageChanged(inputMessage: String) = inputMessageValueChangeHandler(inputMessage)

    fun onInputSendMessageAction() {
        // Runs only when the state has contents. requireNotNull throws IllegalArgumentException if
        // no picture path has been stored yet.
        viewModelScope.launchWithStateSnapshotRequireContents { screenStateWithContents ->
            val contents = screenStateWithContents.contents
            val result = StreamPictureScreenResult(
                message = contents.inputMessage,
                pictureFilePath = requireNotNull(contents.pictureFilePath),
            )
            navigate(
                screenNavigation = ScreenNavigation.FinishWithResult(
                    resultCode = Activity.RESULT_OK,
                    resultJSON = objectMapper.writeValueAsString(result),
                ),
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Only states without contents start picture selection, so resuming with contents present
        // does nothing. Contents are written before navigating so that the next resume does not
        // launch the flow again.
        viewModelScope.launchWithStateSnapshot { screenState ->
            when (screenState) {
                is ScreenState.ScreenStateWithContents -> Unit
                is ScreenState.Failed, is ScreenState.Initializing, is ScreenState.Loading -> {
                    updateState(
                        newState = ScreenState.ScreenStateWithContents.Updated(
                            contents = StreamPictureScreenContents(
                                inputMessage = "",
                                pictureFilePath = null,
                                userInputInProgress = false,
                            ),
                        ),
                    )

                    navigate(
                        ScreenNavigation.StartForResult(
                            args = StreamPictureScreenConstants.SELECT_PICTURE_FLOW_SCREEN_ARGS,
                            requestCode = 1250,
                        ),
                    )
                }
            }
        }
    }

    fun onSelectPictureCancelled() {
        navigate(ScreenNavigation.FinishWithResult(resultCode = Activity.RESULT_CANCELED, resultJSON = null))
    }

    fun onSelectPictureError() {
        navigate(ScreenNavigation.FinishWithResult(resultCode = 666, resultJSON = null))
    }

    fun onSelectPictureSuccess(selectPictureFlowScreenResult: SelectPictureFlowScreenResult) {
        viewModelScope.launch {
            // Replaces the contents wholesale, so any typed message is reset to empty and
            // userInputInProgress to false while the new path is kept.
            updateState(
                newState = ScreenState.ScreenStateWithContents.Updated(
                    contents = StreamPictureScreenContents(
                        inputMessage = "",
                        pictureFilePath = selectPictureFlowScreenResult.pictureFilePath,
                        userInputInProgress = false,
                    ),
                ),
            )
        }
    }

}
