/*
 * Holds the state of the post-message modal: the current text, whether typing is in progress, and
 * whether an empty message is allowed. The view's text watcher feeds onTextInputStarted and
 * onMessageChanged. canProceed gates the action based on that state, and onActionButtonClicked
 * sends the final message and rideId back through the view.
 */
package dk.talromex.screens.messages

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class PostMessageModalPresenter @Inject constructor() : ScreenPresenter<PostMessageModalScreenArgs, PostMessageModalScreenContents, PostMessageModalScreenView>() {

    companion object {
        private const val MESSAGE_EMPTY = ""
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The screen always starts with an empty message and no edit in progress.
        // allowEmptyMessage is copied from the args.
        state = ScreenState.ScreenStateWithContents.Updated(
            contents = PostMessageModalScreenContents(
                message = MESSAGE_EMPTY,
                textInputEditionInProgress = false,
                allowEmptyMessage = args.allowEmptyMessage,
            )
        )
    }

    /**
     * Proceeding needs Updated contents and no edit in progress. For example, "   " with
     * allowEmptyMessage false gives false, while the same text with allowEmptyMessage true gives
     * true.
     */
    override fun canProceed(): Boolean {
        state.let { state ->
            return when (state) {
                is ScreenState.ScreenStateWithContents.Updated -> {
                    !state.contents.textInputEditionInProgress && (
                        args.allowEmptyMessage || state.contents.message.isNotBlank()
                        )
                }

                else -> false
            }
        }
    }

    /**
     * An update happens when the text differs or the in-progress flag is still set. So re-sending
     * identical text still clears the flag and lets canProceed succeed again.
     */
    fun onMessageChanged(message: String) {
        updateExistingContentsIfNeeded(
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    message = message,
                    textInputEditionInProgress = false,
                )
            },
            updateNeededChecker = { oldContents -> message != oldContents.message || oldContents.textInputEditionInProgress }
        )
    }

    /**
     * Only the first call while idle sets the flag, so repeated keystrokes do not produce repeated
     * state updates.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    textInputEditionInProgress = true
                )
            },
            updateNeededChecker = { oldContents -> !oldContents.textInputEditionInProgress }
        )
    }

    /**
     * The result uses the message in the current state, not the live field text, together with the
     * rideId from the args.
     */
    override fun onActionButtonClicked() {
        view?.finishWithResult(
            resultCode = Activity.RESULT_OK,
            result = PostMessageModalScreenResult(
                message = state.requireContents().message,
                rideId = args.rideId
            )
        )
    }
}
