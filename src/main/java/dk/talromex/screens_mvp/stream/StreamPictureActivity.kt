/*
 * Shows a picked picture with a message input bar in a modal screen and hands the picture path and
 * message back to the caller. The presenter drives it: when it starts the picture selection flow
 * with request code 1250, the answer comes back through onActivityResult and is passed to the
 * presenter. The presenter then sets the state that reaches showContents. Typing reaches the
 * presenter through a delayed text watcher. The input bar's action button asks the presenter to
 * finish, which comes back through finishWithResult and puts the result as JSON into the returned
 * intent.
 */
package dk.talromex.screens_mvp.stream

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.databinding.ActivityStreamPictureInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.screens.stream.StreamPictureScreenArgs
import dk.talromex.screens.stream.StreamPictureScreenContents
import dk.talromex.screens.stream.StreamPictureScreenResult
import dk.talromex.screens.stream.StreamPictureScreenView
import dk.talromex.utils.image.ImageHelper
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import java.io.File
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class StreamPictureActivity :
    Hilt_StreamPictureActivity<
            StreamPictureScreenArgs,
            StreamPictureScreenContents,
            ActivityStreamPictureInnerContentsBinding,
            StreamPicturePresenter,
            StreamPictureScreenView
            >(),
    StreamPictureScreenView {

    override val argsClass: Class<StreamPictureScreenArgs> = StreamPictureScreenArgs::class.java

    // The anonymous subclass keeps the full generic type at runtime, so Jackson can rebuild a
    // ScreenState of StreamPictureScreenContents rather than a raw ScreenState.
    override val stateTypeReference: TypeReference<ScreenState<StreamPictureScreenContents>> =
        object : TypeReference<ScreenState<StreamPictureScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenLoadingStateType: ScreenLoadingStateType = ScreenLoadingStateType(
        ScreenLoadingStateType.InteractionOnUpdating.DISABLED,
        ScreenLoadingStateType.UpdatingStyle.SPINNER_ONLY_IF_NOT_UPDATING
    )

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /* Message text input is observed using a delayed text watcher, which also reports when the text edition starts. */
    private val messageInputTextDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onTextChanged = { text -> presenter.onMessageInputTextChanged(text) },
        onEditionStarted = { presenter.onTextInputStarted() }
    )

    // Passing true attaches the inflated layout straight into innerContentsLayoutContainer, so no
    // separate addView is needed.
    override fun inflateInnerContentsBinding(): ActivityStreamPictureInnerContentsBinding {
        return ActivityStreamPictureInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: StreamPictureScreenContents) {
        super.showContents(contents)
        // A null or blank path hides the whole inner layout, so neither the image nor the input
        // bar shows until the presenter supplies a real path.
        if (!contents.pictureFilePath.isNullOrBlank()) {
            with(ImageHelper) { innerContentsBinding.streamPictureImageView.loadImage(File(contents.pictureFilePath)) }
            showMessageInputText(contents)
        } else {
            innerContentsLayout.visibility = View.GONE
        }
    }

    private fun showMessageInputText(contents: StreamPictureScreenContents) {
        // The text is pushed into the field only while the user is not typing and only when it
        // differs, so a state update never overwrites keystrokes in progress and an equal text
        // does not reset the cursor.
        if (!contents.userInputInProgress && contents.inputMessage != innerContentsBinding.streamPictureInputBar.message) {
            // The watcher is detached so the setText below is not reported back to the presenter
            // as a user edit or as the start of an edition.
            innerContentsBinding.streamPictureInputBar.messageEditText.removeTextChangedListener(
                messageInputTextDelayedTextWatcher
            )

            // Keep the current selection across the text update
            val selectionStart = innerContentsBinding.streamPictureInputBar.messageEditText.selectionStart
            val selectionEnd = innerContentsBinding.streamPictureInputBar.messageEditText.selectionEnd

            innerContentsBinding.streamPictureInputBar.messageEditText.setText(contents.inputMessage)
            // The old selection is clamped to the new length because setSelection throws for
            // indexes past the end; for example, a cursor at 10 with a new text of length 4 is
            // moved to 4.
            val length = innerContentsBinding.streamPictureInputBar.messageEditText.length()
            innerContentsBinding.streamPictureInputBar.messageEditText.setSelection(selectionStart.coerceAtMost(length), selectionEnd.coerceAtMost(length))

            innerContentsBinding.streamPictureInputBar.messageEditText.addTextChangedListener(
                messageInputTextDelayedTextWatcher
            )
        }
    }

    // The transition override is applied right after finishing, so closing this screen also plays
    // no animation.
    override fun finish() {
        super.finish()

        // Disables the default transition between activities, so no screen animation plays
        overridePendingTransition(0, 0)
    }

    override fun finishWithResult(resultCode: Int, result: StreamPictureScreenResult?) {
        // A null result gives null intent data, so the caller receives only the result code.
        val data = result?.let {
            Intent().apply {
                // The result is stored under the same "EXTRA_RESULT" key that onActivityResult
                // reads for the picture flow's result.
                putExtra(
                    "EXTRA_RESULT",
                    objectMapper.writeValueAsString(result)
                )
            }
        }
        setResult(resultCode, data)
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1250 is the request code the presenter passes to startScreenForResult; results for other
        // request codes are left to the superclass.
        if (requestCode == 1250) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // requireNotNull throws if an OK result arrives without the extra, instead of
                    // passing on an empty result.
                    val result: SelectPictureFlowScreenResult = objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                    )
                    presenter.onSelectPictureSuccess(result)
                }
                // Result code 666 goes to the presenter's error path, which finishes this screen
                // with the same code.
                666 -> {
                    presenter.onSelectPictureError()
                }
                else -> {
                    // Any other code, including RESULT_CANCELED, counts as a cancellation and
                    // closes this screen as cancelled.
                    presenter.onSelectPictureCancelled()
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Disables the default transition between activities, so no screen animation plays
        overridePendingTransition(0, 0)

        // The title comes from the presenter's args, so they must already be set once
        // super.onCreate returns.
        supportActionBar?.title = presenter.args.title

        // The watcher is attached here once; showMessageInputText only detaches it for a moment
        // and then attaches it again.
        innerContentsBinding.streamPictureInputBar.messageEditText.addTextChangedListener(
            messageInputTextDelayedTextWatcher
        )
        innerContentsBinding.streamPictureInputBar.actionImageView.setOnClickListener {
            presenter.onStreamPictureInputBarMainActionButtonClicked()
        }
    }
}
