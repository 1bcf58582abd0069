/*
 * Runs a modal screen where the user types a message and sends it back to the screen that opened
 * it. One-time setup in onCreate fills the title, notice cell, hint, footnote and action button
 * from the presenter's launch arguments. Typing goes through a delayed text watcher to the
 * presenter, which returns state that showContents writes back into the field. When the action
 * button is pressed, the presenter calls finishWithResult, which closes the screen with the result
 * stored as JSON.
 */
package dk.talromex.screens_mvp.messages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.text.isNotBlank
import dk.talromex.databinding.ActivityPostMessageModalInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.extensions.openKeyboard
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens.messages.PostMessageModalScreenContents
import dk.talromex.screens.messages.PostMessageModalScreenResult
import dk.talromex.screens.messages.PostMessageModalScreenView

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class PostMessageModalActivity :
    Hilt_PostMessageModalActivity<PostMessageModalScreenArgs, PostMessageModalScreenContents, ActivityPostMessageModalInnerContentsBinding, PostMessageModalPresenter, PostMessageModalScreenView>(),
    PostMessageModalScreenView {

    override val argsClass = PostMessageModalScreenArgs::class.java
    /**
     * An anonymous TypeReference subclass keeps the full generic type, which erasure would
     * otherwise drop, so Jackson can restore saved ScreenState with typed contents.
     */
    override val stateTypeReference: TypeReference<ScreenState<PostMessageModalScreenContents>> =
        object : TypeReference<ScreenState<PostMessageModalScreenContents>>() {}
    override val screenToolbarType = ScreenToolbarType.MODAL

    /**
     * The first callback tells the presenter that editing has begun, which blocks canProceed; the
     * delayed second callback delivers the final text and clears that block.
     */
    private val messageDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = { presenter.onTextInputStarted() },
            onTextChanged = { presenter.onMessageChanged(it) }
        )

    override fun inflateInnerContentsBinding() =
        ActivityPostMessageModalInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )

    /**
     * The base class handles shared contents first, and then the message field is synced with the
     * presenter's state.
     */
    override fun showContents(contents: PostMessageModalScreenContents) {
        super.showContents(contents)
        showMessage(contents)
    }

    /**
     * A null or blank footnote removes the view with GONE, so it leaves no empty gap in the
     * layout.
     */
    private fun setupFootnote(footnote: String?) {
        if (footnote.isNotBlank()) {
            innerContentsBinding.footnoteTextView.setText(footnote)
            innerContentsBinding.footnoteTextView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.footnoteTextView.visibility = View.GONE
        }
    }

    private fun setupMessage(hint: String) {
        innerContentsBinding.messageEditText.hint = hint
        innerContentsBinding.messageEditText.addTextChangedListener(messageDelayedTextWatcher)
        // Keep the enclosing scroll view from stealing touches while scrolling inside the text field
        innerContentsBinding.messageEditText.setOnTouchListener { _, _ ->
            innerContentsBinding.scrollView.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event unconsumed, so the field still moves the cursor and
            // scrolls its own text.
            false
        }
    }

    /**
     * Without notice contents the cell is removed; with them, its bullet items are shown as one
     * untitled bullet-list paragraph.
     */
    private fun setupNoticeCell(noticeCellContents: PostMessageModalScreenArgs.NoticeCellContents?) {
        if (noticeCellContents != null) {
            innerContentsBinding.noticeCell.setTitle(noticeCellContents.title)
            innerContentsBinding.noticeCell.setContent(
                null,
                listOf(Paragraph(null, Paragraph.Content.BulletList(noticeCellContents.bulletList.listItems)))
            )
            innerContentsBinding.noticeCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.noticeCell.visibility = View.GONE
        }
    }

    private fun showMessage(contents: PostMessageModalScreenContents) {
        // The field is rewritten only when no edit is in progress and the text differs, so fresh
        // keystrokes are not overwritten by older state.
        if (!contents.textInputEditionInProgress && contents.message != innerContentsBinding.messageEditText.getText().toString()) {
            // The watcher is detached so the programmatic setText is not reported back to the
            // presenter as user input.
            innerContentsBinding.messageEditText.removeTextChangedListener(messageDelayedTextWatcher)
            val selectionStart = innerContentsBinding.messageEditText.getSelectionStart()
            val selectionEnd = innerContentsBinding.messageEditText.getSelectionEnd()

            innerContentsBinding.messageEditText.setText(contents.message)
            val length = innerContentsBinding.messageEditText.length()
            // The old selection is clamped to the new length, for example a cursor at 10 in a
            // 4-character message moves to 4.
            innerContentsBinding.messageEditText.setSelection(selectionStart.coerceAtMost(length), selectionEnd.coerceAtMost(length))

            innerContentsBinding.messageEditText.addTextChangedListener(messageDelayedTextWatcher)
        }
    }

    override fun finishWithResult(resultCode: Int, result: PostMessageModalScreenResult) {
        val intent = Intent()
        // The caller has to read the JSON from "EXTRA_RESULT" and parse it as
        // PostMessageModalScreenResult.
        intent.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This setup reads only the launch arguments, while the message text arrives later through
        // showContents.
        supportActionBar?.setTitle(presenter.args.title)
        setupNoticeCell(presenter.args.noticeCellContents)
        setupMessage(presenter.args.hint)
        setupFootnote(presenter.args.footnote)
        actionButton.setColor(presenter.args.buttonColor)
        actionButton.setTitle(presenter.args.buttonText)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested on every resume, so it reappears when the user comes back to
        // the screen.
        openKeyboard(innerContentsBinding.messageEditText)
    }
}
