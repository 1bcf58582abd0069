/*
 * Hosts the modal direct-message editor: typing flows through the watcher to
 * SendDirectMessagePresenter, which replies through showContents and updateActionButton. Presenter
 * text is copied back into the edit text only when no edit is in progress and the text differs.
 * The send item's enabled state is kept in a field because the menu may be built after the
 * presenter reports it.
 */
package dk.talromex.screens.senddirectmessage

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivitySendDirectMessageInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher

/**
 * The type arguments bind this screen's args, contents, binding, presenter and view to
 * ScreenActivity.
 */
@AndroidEntryPoint(ScreenActivity::class)
class SendDirectMessageActivity :
    Hilt_SendDirectMessageActivity<SendDirectMessageScreenArgs, SendDirectMessageScreenContents, ActivitySendDirectMessageInnerContentsBinding, SendDirectMessagePresenter, SendDirectMessageScreenView>(),
    SendDirectMessageScreenView {

    override val argsClass = SendDirectMessageScreenArgs::class.java
    /**
     * A TypeReference keeps the generic ScreenState<SendDirectMessageScreenContents> type, which a
     * plain Class object loses to erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<SendDirectMessageScreenContents>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType = ScreenToolbarType.MODAL

    /**
     * The lambdas read presenter only when the watcher fires, so creating the watcher before
     * injection is fine. The first lambda reports that typing began, and the second forwards the
     * new text.
     */
    private val messageDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { newText: String -> presenter.onMessageChanged(newText) }
    )

    private var sendMenuItem: MenuItem? = null
    /**
     * Remembers the last enabled state so that a menu created after updateActionButton still gets
     * it.
     */
    private var sendMenuItemEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        innerContentsBinding.messageEditText.addTextChangedListener(messageDelayedTextWatcher)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.send_direct_message, menu)
        sendMenuItem = menu.findItem(R.id.action_send)
        sendMenuItem?.isEnabled = sendMenuItemEnabled
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning true marks the send item as handled; all other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_send -> {
                presenter.onSendClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun updateActionButton(enabled: Boolean) {
        super.updateActionButton(enabled)

        sendMenuItemEnabled = enabled
        sendMenuItem?.isEnabled = sendMenuItemEnabled
    }

    override fun inflateInnerContentsBinding(): ActivitySendDirectMessageInnerContentsBinding {
        return ActivitySendDirectMessageInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: SendDirectMessageScreenContents) {
        super.showContents(contents)

        supportActionBar?.title = contents.title

        val newMessage = contents.message

        // This is skipped while the user is editing, so presenter contents do not overwrite
        // typing. It is also skipped when the text already matches, which leaves the cursor alone.
        if (contents.textInputEditionInProgress.not() && newMessage != innerContentsBinding.messageEditText.text.toString()) {
            // The watcher is detached so that setText is not reported back to the presenter as a
            // user edit.
            innerContentsBinding.messageEditText.removeTextChangedListener(messageDelayedTextWatcher)

            // For example, a cursor at 5 in "hello" followed by a new message "hi" gives a
            // selection of 2 to 2.
            val cursorPositionStart = innerContentsBinding.messageEditText.selectionStart
            val cursorPositionEnd = innerContentsBinding.messageEditText.selectionEnd

            innerContentsBinding.messageEditText.setText(contents.message)
            // The new text may be shorter than the old one, so keep the cursor within it
            val messageLength = innerContentsBinding.messageEditText.length()
            innerContentsBinding.messageEditText.setSelection(
                cursorPositionStart.coerceIn(0, messageLength),
                cursorPositionEnd.coerceIn(0, messageLength)
            )
            innerContentsBinding.messageEditText.addTextChangedListener(messageDelayedTextWatcher)
        }

        // A null footnote hides both the divider and the text; otherwise both are shown.
        if (contents.footnote != null) {
            innerContentsBinding.privacyProtectionDividerBinding.root.visibility = View.VISIBLE
            innerContentsBinding.privacyProtectionTextView.text = contents.footnote
            innerContentsBinding.privacyProtectionTextView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.privacyProtectionDividerBinding.root.visibility = View.GONE
            innerContentsBinding.privacyProtectionTextView.visibility = View.GONE
        }
    }
}
