/*
 * Drives a screen where the user writes and sends a direct message to one user. On the first
 * resume, empty contents are built from the screen args. After that, the text input callbacks set
 * or clear an editing flag and store the typed message, and canProceed reads both. Sending posts
 * the stored message to the backend, and the callback then either shows a confirmation and closes
 * the view, or opens a fraud sheet or a generic error depending on the failure reason.
 */
package dk.talromex.screens.senddirectmessage

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import javax.inject.Inject

class SendDirectMessagePresenter @Inject constructor(
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<SendDirectMessageScreenArgs, SendDirectMessageScreenContents, SendDirectMessageScreenView>() {

    override fun canProceed(): Boolean {
        // The cast yields null for any state other than Updated, so the check also fails before
        // onResume has filled in the contents.
        val contents = (state as? ScreenState.ScreenStateWithContents.Updated<SendDirectMessageScreenContents>)?.contents
        // Example: message "  " fails isNotBlank, and message "hi" with the editing flag set also
        // fails until onMessageChanged clears the flag.
        return contents != null && contents.message.isNotBlank() && !contents.textInputEditionInProgress
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Contents are built only when the state holds none yet, so resuming again keeps the text
        // already typed instead of resetting it.
        if (state !is ScreenState.ScreenStateWithContents<*>)
            state = ScreenState.ScreenStateWithContents.Updated(
                contents = SendDirectMessageScreenContents(
                    message = "",
                    title = args.title,
                    footnote = args.footnote,
                    textInputEditionInProgress = false
                )
            )
    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onActionButtonClicked() {

    }

    fun onTextInputStarted() {
        // The checker skips the update when the flag is already set, so repeated start events
        // leave the state unchanged.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { currentContents ->
                !currentContents.textInputEditionInProgress
            },
            newContentsProducer = { currentContents ->
                currentContents.copy(textInputEditionInProgress = true)
            }
        )
    }

    fun onMessageChanged(message: String) {
        // An update happens when the text differs or the flag is still set. Example: the same "hi"
        // with the flag false causes no change, while the same "hi" with the flag true clears the
        // flag.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { currentContents ->
                message != currentContents.message || currentContents.textInputEditionInProgress
            },
            newContentsProducer = { currentContents ->
                currentContents.copy(message = message, textInputEditionInProgress = false)
            }
        )
    }

    fun onSendClicked() {
        // The text is read from the current contents at click time and sent to args.userId. The
        // result arrives in the callback below.
        Backend.postMessageToUser(
            id = args.userId,
            text = state.requireContents().message
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // If no view is attached, a success is ignored, so neither the confirmation
                    // nor finish runs.
                    view?.let {
                        it.showMessage(L10n.SendMessage.messageSentTitle)
                        it.finish()
                    }
                }
                is Response.Failure -> if (response.result?.reason == PostMessageFailure.Reason.FRAUD_DETECTED) showFraudDetected() else showMessageErrorUnknown()
            }
        }
    }

    /**
     * Opens a bottom sheet with two paragraphs: a body naming the app, then a titled bullet list
     * with two bullets.
     */
    private fun showFraudDetected() {
        textBottomSheetPage.go(
            title = L10n.FraudModal.Title.default,
            actionText = L10n.FraudModal.cta,
            content = Paragraphs(
                listOf(
                    Paragraph(
                        content = Content.Body(L10n.FraudModal.body(L10n.App.name))
                    ),
                    Paragraph(
                        title = L10n.FraudModal.Detail.OnlineDescription.title,
                        content = Content.BulletList(
                            listOf(
                                L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                L10n.FraudModal.Detail.OnlineDescription.bullet2
                            )
                        )
                    )
                )
            )
        )
    }
}
