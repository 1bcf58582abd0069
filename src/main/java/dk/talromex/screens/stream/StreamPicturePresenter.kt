/*
 * Drives a screen that first sends the user to a picture-selection flow, then lets them type a
 * message, and returns the message with the chosen picture path as the activity result. On the
 * first resume the state becomes Updating with an empty path. A successful selection replaces it
 * with Updated. Text callbacks set and clear the userInputInProgress flag. The send button only
 * finishes when the state is Updated and that flag is clear. A cancelled or failed selection
 * finishes the screen with no result.
 */
package dk.talromex.screens.stream

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import javax.inject.Inject

class StreamPicturePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<StreamPictureScreenArgs, StreamPictureScreenContents, StreamPictureScreenView>() {

    companion object {

        private const val PICTURE_FILE_PATH_EMPTY = ""

        private const val MESSAGE_INPUT_TEXT_EMPTY = ""

        private val SELECT_PICTURE_FLOW_SCREEN_ARGS = StreamPictureScreenConstants.SELECT_PICTURE_FLOW_SCREEN_ARGS
    }

    /**
     * False while still Updating, that is before a picture is chosen, or in any state without
     * contents. True only once a picture is chosen and the latest text change has cleared the
     * in-progress flag.
     */
    override fun canProceed(): Boolean {
        val state = state
        return if (state is ScreenState.ScreenStateWithContents.Updated) {
            val contents = state.contents
            !contents.userInputInProgress
        } else false
    }

    override fun onActionButtonClicked() {}

    fun onStreamPictureInputBarMainActionButtonClicked() {
        if (canProceed()) {
            val contents = state.requireContents()
            val messageInputText = contents.inputMessage
            // Throws if the path is null, so a result is never built without a picture path.
            val pictureFilePath = requireNotNull(contents.pictureFilePath)
            view?.finishWithResult(Activity.RESULT_OK, StreamPictureScreenResult(messageInputText, pictureFilePath))
        }
    }

    fun onMessageInputTextChanged(messageInputText: String) {
        // The check also passes when the text is unchanged but the in-progress flag is set, so a
        // repeated value still clears the flag. With old text "hi", the flag true and new text
        // "hi", the checker returns true.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                messageInputText != oldContents.inputMessage || oldContents.userInputInProgress
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    inputMessage = messageInputText,
                    userInputInProgress = false
                )
            },
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Updating already counts as having contents, and it is set before the selection flow
        // starts. So the resume after returning from that flow does not launch it a second time.
        if (state !is ScreenState.ScreenStateWithContents) {
            this.state = ScreenState.ScreenStateWithContents.Updating(
                contents = StreamPictureScreenContents(
                    inputMessage = MESSAGE_INPUT_TEXT_EMPTY,
                    pictureFilePath = PICTURE_FILE_PATH_EMPTY,
                    userInputInProgress = false
                )
            )
            // Request code 1250 is passed as given to the navigation controller.
            navigationController.startScreenForResult(
                SELECT_PICTURE_FLOW_SCREEN_ARGS,
                1250
            )
        }
    }

    fun onSelectPictureCancelled() {
        view?.finishWithResult(Activity.RESULT_CANCELED, null)
    }

    fun onSelectPictureError() {
        view?.finishWithResult(666, null)
    }

    fun onSelectPictureSuccess(selectPictureFlowScreenResult: SelectPictureFlowScreenResult) {
        state = ScreenState.ScreenStateWithContents.Updated(
            StreamPictureScreenContents(
                inputMessage = MESSAGE_INPUT_TEXT_EMPTY,
                pictureFilePath = selectPictureFlowScreenResult.pictureFilePath,
                userInputInProgress = false
            )
        )
    }

    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> !oldContents.userInputInProgress },
            newContentsProducer = { oldContents ->
                oldContents.copy(userInputInProgress = true)
            },
        )
    }
}
