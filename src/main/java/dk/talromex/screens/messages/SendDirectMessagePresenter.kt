/*
 * Drives a screen for writing and sending a direct message to one user. onResume seeds the state
 * with an empty message plus the title and footnote from args. The text handlers then replace that
 * contents with edited copies and keep a flag for whether typing is under way. canProceed reads
 * the same state. onSendClicked posts the stored message to args.userId through Backend, and its
 * callback either confirms and finishes the view or shows an error, with a dedicated bottom sheet
 * when the failure reason is fraud detection.
 */
package dk.talromex.screens.messages

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import javax.inject.Inject

class SendDirectMessagePresenter @Inject constructor(
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<SendDirectMessageScreenArgs, SendDirectMessageScreenContents, SendDirectMessageScreenView>() {
    /**
     * True only in Updated state with a non-blank message and no edit in progress; a message of
     * only spaces, for example, keeps it false.
     */
    override fun canProceed() =
        state.let { it is ScreenState.ScreenStateWithContents.Updated && it.contents.message.isNotBlank() && !it.contents.textInputEditionInProgress }

    override fun onActionButtonClicked() {
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Seeds contents only when none exist, so resuming after a pause keeps the message typed
        // so far.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            state = ScreenState.ScreenStateWithContents.Updated(
                SendDirectMessageScreenContents(
                    message = "",
                    title = args.title,
                    footnote = args.footnote,
                    textInputEditionInProgress = false,
                ),
            )
        }
    }

    fun onTextInputStarted() {
        // The checker skips the update when the flag is already set.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.textInputEditionInProgress },
            newContentsProducer = { contents ->
                contents.copy(textInputEditionInProgress = true)
            }
        )
    }

    fun onMessageChanged(message: String) {
        // Updates when the text differs or the edit flag is still set, storing the text and
        // clearing the flag; the same text with the flag already false, such as "hi" over "hi",
        // needs no change.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { message != it.message || it.textInputEditionInProgress },
            newContentsProducer = { contents ->
                contents.copy(
                    message = message,
                    textInputEditionInProgress = false,
                )
            }
        )
    }

    fun onSendClicked() {
        val userId = args.userId
        val message = state.requireContents().message
        Backend.postMessageToUser(userId, message) { response ->
            if (response is Response.Success) {
                // With no view attached, the confirmation and finish are skipped.
                view?.run {
                    showMessage(L10n.SendMessage.messageSentTitle)
                    finish()
                }
            } else if (response is Response.Failure) {
                // A null result falls through to the unknown-error branch below.
                val failure = response.result as PostMessageFailure?

                if (failure?.reason == PostMessageFailure.Reason.FRAUD_DETECTED) {
                    showFraudDetected()
                } else {
                    showMessageErrorUnknown()
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    private fun showFraudDetected() {
        // The bullet list and its title come from OnlineDescription; the sheet title is the
        // default fraud modal title.
        val onlineDescription = L10n.FraudModal.Detail.OnlineDescription
        // The body paragraph embeds the app name, and the sheet's action uses the fraud modal
        // call-to-action text.
        textBottomSheetPage.go(
            title = L10n.FraudModal.Title.default,
            actionText = L10n.FraudModal.cta,
            paragraphs = listOf(
                Paragraph(content = Paragraph.Content.Body(body = L10n.FraudModal.body(L10n.App.name))),
                Paragraph(
                    content = Paragraph.Content.BulletList(
                        listOf(
                            onlineDescription.bullet1,
                            onlineDescription.bullet2,
                        )
                    ),
                    title = onlineDescription.title
                ),
            ),
        )
    }
}
