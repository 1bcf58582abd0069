/*
 * Keeps the state of the stream picture screen and decides when the screen may finish. On a resume
 * with no contents it sets an Updating state with empty placeholders and starts the picture
 * selection flow. A successful selection switches the state to Updated with the picked path. Text
 * input events switch userInputInProgress on and off. The action button finishes with RESULT_OK
 * only when canProceed allows it.
 */
package dk.talromex.screens_mvp.stream

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import dk.talromex.screens.stream.StreamPictureScreenArgs
import dk.talromex.screens.stream.StreamPictureScreenConstants
import dk.talromex.screens.stream.StreamPictureScreenContents
import dk.talromex.screens.stream.StreamPictureScreenResult
import dk.talromex.screens.stream.StreamPictureScreenView

class StreamPicturePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<StreamPictureScreenArgs, StreamPictureScreenContents, StreamPictureScreenView>() {

    /**
     * The Updating placeholder set in onResume fails this check, so the action button does nothing
     * until a picture has been picked.
     */
    override fun canProceed(): Boolean {
        val currentState = state

        // Only once the picture is loaded and no text input edition is in progress
        return currentState is ScreenState.ScreenStateWithContents.Updated &&
            !currentState.contents.userInputInProgress
    }

    override fun onActionButtonClicked() {
        // Nothing to do
    }

    /**
     * A delayed text report also ends the edition. For example, the first keystroke sets
     * userInputInProgress to true, then a report of "hi" stores "hi" and clears the flag. A report
     * with unchanged text still updates if the flag is set.
     */
    fun onMessageInputTextChanged(messageInputText: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                messageInputText != it.inputMessage || it.userInputInProgress
            },
            newContentsProducer = { it.copy(inputMessage = messageInputText, userInputInProgress = false) },
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Once contents exist, later resumes (such as returning from the picture flow) do not
        // start the selection again.
        if (state !is ScreenState.ScreenStateWithContents<StreamPictureScreenContents>) {
            // No contents yet: start the picture selection
            state = ScreenState.ScreenStateWithContents.Updating(
                StreamPictureScreenContents(
                    inputMessage = MESSAGE_INPUT_TEXT_EMPTY,
                    pictureFilePath = PICTURE_FILE_PATH_EMPTY,
                    userInputInProgress = false
                )
            )
            navigationController.startScreenForResult(
                SELECT_PICTURE_FLOW_SCREEN_ARGS,
                1250
            )
        }
    }

    fun onSelectPictureCancelled() {
        // A cancelled selection closes this screen too, with no result.
        view?.finishWithResult(Activity.RESULT_CANCELED, null)
    }

    fun onSelectPictureError() {
        // The error code from the picture flow is handed on unchanged to this screen's caller.
        view?.finishWithResult(666, null)
    }

    fun onSelectPictureSuccess(selectPictureFlowScreenResult: SelectPictureFlowScreenResult) {
        // Each successful pick starts with an empty message, even if one was typed before.
        state = ScreenState.ScreenStateWithContents.Updated(
            contents = StreamPictureScreenContents(
                inputMessage = MESSAGE_INPUT_TEXT_EMPTY,
                pictureFilePath = selectPictureFlowScreenResult.pictureFilePath,
                userInputInProgress = false
            )
        )
    }

    fun onStreamPictureInputBarMainActionButtonClicked() {
        if (canProceed()) {
            // canProceed has already ensured an Updated state. requireNotNull still throws if the
            // path is null rather than returning a result without a picture.
            val contents = state.requireContents()
            view?.finishWithResult(
                Activity.RESULT_OK,
                StreamPictureScreenResult(
                    message = contents.inputMessage,
                    pictureFilePath = requireNotNull(contents.pictureFilePath)
                )
            )
        }
    }

    /**
     * Only the first call of an edition flips the flag; later calls while typing leave the
     * contents as they are.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.userInputInProgress },
            newContentsProducer = { it.copy(userInputInProgress = true) },
        )
    }

    companion object {
        private const val MESSAGE_INPUT_TEXT_EMPTY = ""

        private const val PICTURE_FILE_PATH_EMPTY = ""

        private val SELECT_PICTURE_FLOW_SCREEN_ARGS =
            StreamPictureScreenConstants.SELECT_PICTURE_FLOW_SCREEN_ARGS
    }
}
