/*
 * Shows a modal screen where the user types a message and sends it, with all text, colors and
 * options taken from intent extras that the companion's getIntent overloads write. onCreate reads
 * the empty-message flag, hands the typed text to the presenter on send, then fills the toolbar,
 * hint, footnote, notice cell and send button from the extras. The presenter answers through one
 * of the finishWithResult overloads, which return the message (and the ride id) as RESULT_OK, or
 * RESULT_CANCELED for blank text when empty messages are not allowed.
 */
package dk.talromex.view.activity

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityPostMessageModalBinding
import dk.talromex.presenter.PostMessageModalPresenter
import dk.talromex.presenter.navigation.PostMessageModalPage
import dk.talromex.utils.extensions.formattedString
import dk.talromex.utils.extensions.hideKeyboard
import dk.talromex.view.base.LegacyBaseActivity
import dk.talromex.view.listener.TextChangedSimpleTextWatcher
import dk.talromex.view.widget.component.abstracts.AbstractButton

@AndroidEntryPoint(LegacyBaseActivity::class)
class PostMessageModalActivity : Hilt_PostMessageModalActivity<ActivityPostMessageModalBinding, PostMessageModalPresenter, PostMessageModalPresenter.View>(),
  PostMessageModalPresenter.View {
  /**
   * Controls both whether the send button starts enabled and whether a blank message counts as a
   * result, so it must be set before showContents runs.
   */
  private var allowEmptyMessage = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    allowEmptyMessage = intent.getBooleanExtra(EXTRA_ALLOW_EMPTY_MESSAGE, false)

    innerContentsBinding.apply {
      // Stops the enclosing scroll view from taking the gesture, so the text field can scroll its
      // own text; returning false still lets the field handle the touch.
      messageEditText.setOnTouchListener { _, _ ->
        scrollView.requestDisallowInterceptTouchEvent(true)
        false
      }

      sendMessageButton.setOnClickListener {
        // The presenter chooses which finishWithResult overload to call.
        presenter.onSendClicked(messageEditText.text.toString())
      }
    }

    showContents()
  }

  override fun onPreparePresenter() {
    super.onPreparePresenter()
    // Only the second getIntent overload writes this extra; otherwise rideId is 0.
    presenter.rideId = intent.getLongExtra(EXTRA_RIDE_ID, 0L)
  }

  override fun inflateInnerContentsBinding() = ActivityPostMessageModalBinding.inflate(layoutInflater)

  override fun selfInject() = Unit // Hilt (@AndroidEntryPoint) injects the fields

  /**
   * A null footnote hides the view entirely instead of showing empty text.
   */
  private fun setupFootnote(text: String?) {
    innerContentsBinding.footnoteTextView.apply {
      if (text != null) {
        this.text = text
        visibility = View.VISIBLE
      } else visibility = View.GONE
    }
  }

  private fun setupMessageHint(hint: String) {
    innerContentsBinding.messageEditText.hint = hint
  }

  @Suppress("SameParameterValue")
  private fun setupSendButton(title: String, buttonColor: AbstractButton.Color, allowEmptyMessage: Boolean) {
    innerContentsBinding.sendMessageButton.apply {
      this.title = title
      setColor(buttonColor)
    }

    // With empty messages forbidden, the button starts disabled and the watcher enables it only
    // for non-blank text, so "   " keeps it disabled and " a" enables it.
    if (allowEmptyMessage) innerContentsBinding.sendMessageButton.isEnabled = true
    else {
      with(innerContentsBinding) {
        sendMessageButton.isEnabled = false
        messageEditText.addTextChangedListener(
          TextChangedSimpleTextWatcher {
            sendMessageButton.isEnabled = it.isNotBlank()
          }
        )
      }
    }
  }

  private fun setupToolbar(title: String) {
    prepareActionBar(true)
    supportActionBar?.title = title
  }

  private fun showContents() {
    // The extra is JSON written by getIntent; readValue infers NoticeCellContents from
    // showNoticeCell's parameter, and a missing extra hides the cell.
    showNoticeCell(intent.getStringExtra(EXTRA_NOTICE_CELL_CONTENTS)?.let { objectMapper.readValue(it) })
    // Title, hint and button text are required: a missing extra makes requireNotNull throw while
    // the screen is created.
    setupToolbar(requireNotNull(intent.getStringExtra(EXTRA_TITLE)))
    setupMessageHint(requireNotNull(intent.getStringExtra(EXTRA_HINT)))
    setupFootnote(intent.getStringExtra(EXTRA_FOOTNOTE))

    setupSendButton(
      requireNotNull(intent.getStringExtra(EXTRA_BUTTON_TEXT)),
      intent.getSerializableExtra(EXTRA_BUTTON_COLOR) as AbstractButton.Color,
      allowEmptyMessage
    )
  }

  private fun showNoticeCell(noticeCellContents: PostMessageModalPage.NoticeCellContents?) {
    with(innerContentsBinding) {
      if (noticeCellContents != null) {
        noticeCell.setTitle(noticeCellContents.title)
        // The bullet list is turned into display text by formattedString, using this activity as
        // the context.
        noticeCell.setBody(formattedString(noticeCellContents.bulletList, this@PostMessageModalActivity))
        noticeCell.visibility = View.VISIBLE
      } else noticeCell.visibility = View.GONE
    }
  }

  override fun finish() {
    super.finish()
    // Runs after super.finish, so the keyboard is dismissed for every way the screen closes
    // through finish.
    hideKeyboard(innerContentsBinding.messageEditText)
  }

  companion object {
    private const val EXTRA_TITLE = "EXTRA_TITLE"
    private const val EXTRA_HINT = "EXTRA_HINT"
    private const val EXTRA_FOOTNOTE = "EXTRA_FOOTNOTE"
    private const val EXTRA_ALLOW_EMPTY_MESSAGE = "EXTRA_ALLOW_EMPTY_MESSAGE"

    private const val EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT"
    private const val EXTRA_BUTTON_COLOR = "EXTRA_BUTTON_COLOR"

    private const val EXTRA_NOTICE_CELL_CONTENTS = "EXTRA_NOTICE_CELL_CONTENTS"

    private const val EXTRA_RIDE_ID = "EXTRA_RIDE_ID"
    /**
     * Public keys callers use to read the returned ride id and message from the result intent.
     */
    const val EXTRA_RIDE_ID_RESULT = "EXTRA_RIDE_ID_RESULT"

    const val EXTRA_MESSAGE_RESULT = "EXTRA_MESSAGE_RESULT"

    fun getIntent(
      context: Context,
      title: String,
      hint: String,
      footnote: String?,
      buttonText: String,
      buttonColor: AbstractButton.Color,
      allowEmptyMessage: Boolean,
      noticeCellContents: PostMessageModalPage.NoticeCellContents?,
      objectMapper: ObjectMapper
    ) = Intent(context, PostMessageModalActivity::class.java).apply {
      putExtra(EXTRA_TITLE, title)
      putExtra(EXTRA_HINT, hint)
      putExtra(EXTRA_FOOTNOTE, footnote)

      putExtra(EXTRA_BUTTON_TEXT, buttonText)
      putExtra(EXTRA_BUTTON_COLOR, buttonColor)

      putExtra(EXTRA_ALLOW_EMPTY_MESSAGE, allowEmptyMessage)

      // Written only when present, so the receiving side reads null and hides the notice cell.
      if (noticeCellContents != null) putExtra(EXTRA_NOTICE_CELL_CONTENTS, objectMapper.writeValueAsString(noticeCellContents))
    }

    /**
     * Same extras as the first overload plus the ride id, which the presenter later echoes back
     * under EXTRA_RIDE_ID_RESULT.
     */
    fun getIntent(
      context: Context,
      title: String,
      hint: String,
      footnote: String?,
      buttonText: String,
      buttonColor: AbstractButton.Color,
      allowEmptyMessage: Boolean,
      noticeCellContents: PostMessageModalPage.NoticeCellContents?,
      rideId: Long,
      objectMapper: ObjectMapper
    ) = Intent(context, PostMessageModalActivity::class.java).apply {
      putExtra(EXTRA_TITLE, title)
      putExtra(EXTRA_HINT, hint)
      putExtra(EXTRA_FOOTNOTE, footnote)

      putExtra(EXTRA_BUTTON_TEXT, buttonText)
      putExtra(EXTRA_BUTTON_COLOR, buttonColor)

      putExtra(EXTRA_ALLOW_EMPTY_MESSAGE, allowEmptyMessage)

      if (noticeCellContents != null) putExtra(EXTRA_NOTICE_CELL_CONTENTS, objectMapper.writeValueAsString(noticeCellContents))

      putExtra(EXTRA_RIDE_ID, rideId)
    }
  }

  override fun finishWithResult(message: String) {
    val resultIntent = Intent().apply { putExtra(EXTRA_MESSAGE_RESULT, message) }

    // Example: with allowEmptyMessage false, "  " returns RESULT_CANCELED with no data; with it
    // true, the same text returns RESULT_OK carrying "  ".
    if (message.isBlank() && !allowEmptyMessage) setResult(Activity.RESULT_CANCELED)
    else setResult(Activity.RESULT_OK, resultIntent)

    finish()
  }

  override fun finishWithResult(message: String, rideId: Long) {
    val resultIntent = Intent().apply {
      putExtra(EXTRA_MESSAGE_RESULT, message)
      putExtra(EXTRA_RIDE_ID_RESULT, rideId)
    }

    // Same blank-message rule as the single-argument overload; the ride id is returned only on
    // RESULT_OK.
    if (message.isBlank() && !allowEmptyMessage) setResult(Activity.RESULT_CANCELED)
    else setResult(Activity.RESULT_OK, resultIntent)

    finish()
  }
}
