/*
 * Lets the user type a verification code. It forwards typing and button taps to the presenter and
 * draws the contents the presenter sends back. The text watcher reports when editing starts and
 * each changed code. showContents then updates the field, the error highlight and the resend
 * controls from that state. The keyboard opens on each resume and is hidden before either button's
 * action is passed on. When the presenter calls finishWithResult, the result is written to JSON
 * and returned to the caller with RESULT_OK.
 */
package dk.talromex.screens.user.phone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityVerifyPhoneConfirmationInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationScreenContents.PhoneVerificationError
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.hideKeyboard
import dk.talromex.utils.extensions.openKeyboard
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.HighlightMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class VerifyPhoneConfirmationActivity :
    Hilt_VerifyPhoneConfirmationActivity<VerifyPhoneConfirmationScreenArgs, VerifyPhoneConfirmationScreenContents, ActivityVerifyPhoneConfirmationInnerContentsBinding, VerifyPhoneConfirmationPresenter, VerifyPhoneConfirmationScreenView>(),
    VerifyPhoneConfirmationScreenView {
    override val argsClass: Class<VerifyPhoneConfirmationScreenArgs> =
        VerifyPhoneConfirmationScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<VerifyPhoneConfirmationScreenContents> available to Jackson, which a plain Class
     * object would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<VerifyPhoneConfirmationScreenContents>> =
        object : TypeReference<ScreenState<VerifyPhoneConfirmationScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * The first lambda runs when editing starts and the second receives the new code. It is held
     * in a field so that showContents can detach and reattach this exact instance.
     */
    private val verificationCodeDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() }, { presenter.onVerificationCodeChanged(it) },
    )

    private fun hideKeyboard() {
        // Does nothing when no view has focus.
        currentFocus?.let { hideKeyboard(it) }
    }

    /**
     * The caller gets the result as a JSON string under the "EXTRA_RESULT" extra and must parse it
     * back into a VerifyPhoneResult.
     */
    override fun finishWithResult(result: VerifyPhoneResult) {
        val intent = Intent().apply {
            putExtra(
                "EXTRA_RESULT",
                objectMapper.writeValueAsString(result),
            )
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = L10n.Phone.Verification.ConfirmPhone.title
        innerContentsBinding.verificationCodeCell.addTextChangedListener(
            verificationCodeDelayedTextWatcher,
        )
        innerContentsBinding.resendButtonCell.setOnClickListener {
            hideKeyboard()
            presenter.onResendButtonClicked()
        }
        actionButton.setTitle(L10n.Phone.Verification.confirm)
        actionButton.setOnClickListener {
            hideKeyboard()
            presenter.onActionButtonClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so the keyboard reopens on the code field each time the screen
        // returns to the foreground.
        openKeyboard(innerContentsBinding.verificationCodeCell)
    }

    override fun inflateInnerContentsBinding() =
        ActivityVerifyPhoneConfirmationInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true,
        )

    override fun showContents(contents: VerifyPhoneConfirmationScreenContents) {
        super.showContents(contents)
        // While the user is typing, the field is left alone, so presenter state that lags behind
        // the keystrokes cannot overwrite what is being typed.
        if (!contents.textInputEditionInProgress) {
            if (contents.verificationCode != innerContentsBinding.verificationCodeCell.getText()) {
                // Detach the watcher so the programmatic update isn't reported as user input.
                innerContentsBinding.verificationCodeCell.removeTextChangedListener(
                    verificationCodeDelayedTextWatcher,
                )
                // setText resets the cursor, so the earlier selection is captured here and put
                // back afterwards.
                val start = innerContentsBinding.verificationCodeCell.getSelectionStart()
                val end = innerContentsBinding.verificationCodeCell.getSelectionEnd()
                innerContentsBinding.verificationCodeCell.setText(contents.verificationCode)
                innerContentsBinding.verificationCodeCell.setSelection(start, end)
                innerContentsBinding.verificationCodeCell.addTextChangedListener(
                    verificationCodeDelayedTextWatcher,
                )
            }
        }
        // A null error restores normal highlighting and hides the notice. Each error value turns
        // the field red and shows its own message in the notice cell.
        when (contents.phoneVerificationError) {
            null -> {
                innerContentsBinding.verificationCodeCell.setHighlightMode(
                    HighlightMode.NORMAL)
                innerContentsBinding.verificationCodeNoticeCell.visibility = View.GONE
            }

            PhoneVerificationError.UNKNOWN -> {
                innerContentsBinding.verificationCodeCell.setHighlightMode(
                    HighlightMode.ERROR)
                innerContentsBinding.verificationCodeNoticeCell.body = L10n.Error.unknown
                innerContentsBinding.verificationCodeNoticeCell.visibility = View.VISIBLE
            }

            PhoneVerificationError.WRONG_CODE -> {
                innerContentsBinding.verificationCodeCell.setHighlightMode(
                    HighlightMode.ERROR)
                innerContentsBinding.verificationCodeNoticeCell.body =
                    L10n.Phone.Verification.Code.error
                innerContentsBinding.verificationCodeNoticeCell.visibility = View.VISIBLE
            }
        }
        // The timeout text and the resend button are always shown or hidden together.
        if (contents.verificationCodeResendEnabled) {
            innerContentsBinding.smsTimeoutCell.visibility = View.VISIBLE
            innerContentsBinding.resendButtonCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.smsTimeoutCell.visibility = View.GONE
            innerContentsBinding.resendButtonCell.visibility = View.GONE
        }
    }
}
