/*
 * An activity where the user writes a direct message, driven by SendDirectMessagePresenter. Edits
 * to the text field reach the presenter through a watcher with two callbacks: one when editing
 * starts and one with the changed text. The presenter answers with contents through showContents
 * and with the send state through updateActionButton. Sending is an options-menu item, and the
 * menu may be built after updateActionButton runs. So the enabled flag is cached and applied when
 * the menu is created.
 */
package dk.talromex.screens.messages

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivitySendDirectMessageInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.extensions.openKeyboard
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class SendDirectMessageActivity :
    Hilt_SendDirectMessageActivity<SendDirectMessageScreenArgs, SendDirectMessageScreenContents, ActivitySendDirectMessageInnerContentsBinding, SendDirectMessagePresenter, SendDirectMessageScreenView>(),
    SendDirectMessageScreenView {

    override val argsClass = SendDirectMessageScreenArgs::class.java

    /**
     * Captures the full generic type so Jackson can read the saved ScreenState back with its
     * contents type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<SendDirectMessageScreenContents>>() {}

    private var sendMenuItem: MenuItem? = null

    /**
     * Last value given to updateActionButton, kept so onCreateOptionsMenu can apply it to a menu
     * built later.
     */
    private var sendMenuItemEnabled: Boolean = false

    private val messageDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { presenter.onMessageChanged(it) },
    )

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stops the scroll view from taking touches meant for the edit text, so the text itself
        // can scroll. Returning false keeps the edit text's own touch handling.
        innerContentsBinding.messageEditText.setOnTouchListener { _, _ ->
            innerContentsBinding.scrollView.requestDisallowInterceptTouchEvent(true)
            false
        }

        innerContentsBinding.messageEditText.addTextChangedListener(messageDelayedTextWatcher)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.send_direct_message, menu)
        sendMenuItem = menu.findItem(R.id.action_send)
        sendMenuItem?.isEnabled = sendMenuItemEnabled
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.action_send) {
        presenter.onSendClicked()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Each resume brings the keyboard up on the message field.
        openKeyboard(innerContentsBinding.messageEditText)
    }

    override fun updateActionButton(enabled: Boolean) {
        super.updateActionButton(enabled)
        sendMenuItemEnabled = enabled
        sendMenuItem?.isEnabled = enabled
    }

    override fun inflateInnerContentsBinding() = ActivitySendDirectMessageInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: SendDirectMessageScreenContents) {
        super.showContents(contents)
        supportActionBar?.title = contents.title
        // The field is overwritten only when the user is not mid-edit and the text differs, so
        // echoes of the user's own typing do not reset the caret.
        if (!contents.textInputEditionInProgress && contents.message != innerContentsBinding.messageEditText.text.toString()) {
            // Detached during setText so the presenter does not hear the change as user input.
            innerContentsBinding.messageEditText.removeTextChangedListener(messageDelayedTextWatcher)
            val selectionStart = innerContentsBinding.messageEditText.selectionStart
            val selectionEnd = innerContentsBinding.messageEditText.selectionEnd
            innerContentsBinding.messageEditText.setText(contents.message)
            val length = innerContentsBinding.messageEditText.length()
            // The old selection is clamped to the new length; a caret at 10 with a 4-character
            // message lands at 4.
            innerContentsBinding.messageEditText.setSelection(selectionStart.coerceAtMost(length), selectionEnd.coerceAtMost(length))
            innerContentsBinding.messageEditText.addTextChangedListener(messageDelayedTextWatcher)
        }
        // A null footnote hides the view entirely rather than leaving empty space.
        if (contents.footnote != null) {
            innerContentsBinding.footnoteTextView.text = contents.footnote
            innerContentsBinding.footnoteTextView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.footnoteTextView.visibility = View.GONE
        }
    }
}
