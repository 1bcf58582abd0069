/*
 * Holds the state of the post-message modal: the current message, whether an edit is still
 * settling, and whether an empty message is allowed. The view calls onTextInputStarted and
 * onMessageChanged while the user types, and these update the state through checker and producer
 * lambdas. canProceed reads that state to decide if the action can run, and onActionButtonClicked
 * sends the message together with the ride id back to the view.
 */
package dk.talromex.screens_mvp.messages

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens.messages.PostMessageModalScreenContents
import dk.talromex.screens.messages.PostMessageModalScreenResult
import dk.talromex.screens.messages.PostMessageModalScreenView

class PostMessageModalPresenter @Inject constructor() : ScreenPresenter<PostMessageModalScreenArgs, PostMessageModalScreenContents, PostMessageModalScreenView>() {

    companion object {
        private const val MESSAGE_EMPTY = ""
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The screen always starts with an empty message and no edit in progress, whatever the
        // launch arguments say.
        state = ScreenState.ScreenStateWithContents.Updated(
            PostMessageModalScreenContents(
                message = MESSAGE_EMPTY,
                textInputEditionInProgress = false,
                allowEmptyMessage = args.allowEmptyMessage
            )
        )
    }

    /**
     * With allowEmptyMessage false, a message of "  " is blank and blocks the action; the action
     * is also blocked while an edit is in progress.
     */
    override fun canProceed() =
        state.let {
            it is ScreenState.ScreenStateWithContents.Updated &&
                !it.contents.textInputEditionInProgress &&
                (args.allowEmptyMessage || it.contents.message.isNotBlank() == true)
        }

    override fun onActionButtonClicked() {
        view?.finishWithResult(
            Activity.RESULT_OK,
            PostMessageModalScreenResult(
                message = state.requireContents().message,
                rideId = args.rideId
            )
        )
    }

    /**
     * The checker asks for an update when the text changed or when an edit flag is still set, so
     * identical text still clears the flag.
     */
    fun onMessageChanged(message: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { message != it.message || it.textInputEditionInProgress },
            newContentsProducer = { it.copy(message = message, textInputEditionInProgress = false) }
        )
    }

    /**
     * The checker skips the update when the flag is already set, so repeated start events do not
     * produce new state.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.textInputEditionInProgress },
            newContentsProducer = { it.copy(textInputEditionInProgress = true) }
        )
    }
}
