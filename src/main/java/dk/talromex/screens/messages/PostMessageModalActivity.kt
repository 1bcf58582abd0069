/*
 * Runs a modal screen where the user writes a free-text message and confirms it with the action
 * button. In onCreate, the screen is set up once from the presenter's args: the title, the notice
 * cell, the hint, the footnote and the action button. Typing flows through a text watcher into the
 * presenter. The presenter's updated state comes back through showContents, which writes the text
 * back into the field only once editing has settled. finishWithResult returns the presenter's
 * result to the caller as a JSON string extra and closes the screen.
 */
package dk.talromex.screens.messages

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.databinding.ActivityPostMessageModalInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.extensions.formattedString
import dk.talromex.utils.extensions.openKeyboard
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher

@SuppressLint("ClickableViewAccessibility")
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class PostMessageModalActivity : Hilt_PostMessageModalActivity<PostMessageModalScreenArgs, PostMessageModalScreenContents, ActivityPostMessageModalInnerContentsBinding, PostMessageModalPresenter, PostMessageModalScreenView>(), PostMessageModalScreenView {
    override val argsClass: Class<PostMessageModalScreenArgs> get() = PostMessageModalScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<PostMessageModalScreenContents> available at runtime, so Jackson can rebuild the
     * saved state with the right contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<PostMessageModalScreenContents>> = object : TypeReference<ScreenState<PostMessageModalScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType get() = ScreenToolbarType.MODAL

    /**
     * The first callback tells the presenter that typing has started. The second hands over the
     * message text, which clears the in-progress flag in the presenter's state.
     */
    private val messageDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { message -> presenter.onMessageChanged(message) }
    )

    /**
     * The footnote is shown only when isNotBlank passes. Otherwise it is GONE, so it takes no
     * layout space.
     */
    private fun setupFootnote(footnote: String?) {
        if (footnote.isNotBlank()) {
            innerContentsBinding.footnoteTextView.text = footnote
            innerContentsBinding.footnoteTextView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.footnoteTextView.visibility = View.GONE
        }
    }

    private fun setupMessage(hint: String?) {
        val messageEditText = innerContentsBinding.messageEditText

        messageEditText.setHint(hint)
        messageEditText.addTextChangedListener(messageDelayedTextWatcher)
        // Stopping the scroll view from intercepting touches lets the multi-line field scroll its
        // own text. Returning false still lets the EditText handle the touch itself, so focus and
        // cursor placement keep working.
        innerContentsBinding.messageEditText.setOnTouchListener { _, _ ->
            innerContentsBinding.scrollView.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    /**
     * Without notice contents the cell is GONE. Otherwise the bullet list is turned into the
     * cell's body text by formattedString.
     */
    private fun setupNoticeCell(noticeCellContents: PostMessageModalScreenArgs.NoticeCellContents?) {
        if (noticeCellContents != null) {
            innerContentsBinding.noticeCell.setTitle(noticeCellContents.title)
            innerContentsBinding.noticeCell.setBody(formattedString(noticeCellContents.bulletList, this))
            innerContentsBinding.noticeCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.noticeCell.visibility = View.GONE
        }
    }

    private fun showMessage(contents: PostMessageModalScreenContents) {
        // Only sync the text from the state once editing has finished, keeping the current selection.
        if (!contents.textInputEditionInProgress && contents.message != innerContentsBinding.messageEditText.text.toString()) {
            // The watcher is detached so that the programmatic setText below is not reported back
            // to the presenter as a new user edit, which would start another state round trip.
            innerContentsBinding.messageEditText.removeTextChangedListener(messageDelayedTextWatcher)
            // The selection is read before setText, because replacing the text moves the cursor.
            val selectionStart = innerContentsBinding.messageEditText.selectionStart
            val selectionEnd = innerContentsBinding.messageEditText.selectionEnd
            innerContentsBinding.messageEditText.setText(contents.message)
            val length = innerContentsBinding.messageEditText.length()
            // The old selection is clamped to the new length. For example, a cursor at 10 in a
            // text that is now 6 characters long lands at 6, which avoids an out-of-range
            // selection.
            innerContentsBinding.messageEditText.setSelection(selectionStart.coerceAtMost(length), selectionEnd.coerceAtMost(length))
            innerContentsBinding.messageEditText.addTextChangedListener(messageDelayedTextWatcher)
        }
    }

    /**
     * The result is serialized with objectMapper into the "EXTRA_RESULT" extra for the calling
     * screen to read.
     */
    override fun finishWithResult(resultCode: Int, result: PostMessageModalScreenResult) {
        val resultIntent = Intent().apply {
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = presenter.args.title
        setupNoticeCell(presenter.args.noticeCellContents)
        setupMessage(presenter.args.hint)
        setupFootnote(presenter.args.footnote)
        actionButton.setColor(presenter.args.buttonColor)
        actionButton.setTitle(presenter.args.buttonText)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the keyboard comes back for the message field after returning
        // to the screen.
        openKeyboard(innerContentsBinding.messageEditText)
    }

    override fun inflateInnerContentsBinding(): ActivityPostMessageModalInnerContentsBinding {
        // Passing true attaches the inflated layout directly to innerContentsLayoutContainer.
        return ActivityPostMessageModalInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    /**
     * The base screen handles the contents first, then the message text is synced.
     */
    override fun showContents(contents: PostMessageModalScreenContents) {
        super.showContents(contents)
        showMessage(contents)
    }
}
