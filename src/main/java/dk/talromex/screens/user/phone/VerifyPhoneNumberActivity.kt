/*
 * Runs a modal screen where the user enters a phone number. User input goes to the presenter, and
 * the presenter's contents are drawn back onto the screen. The delayed text watcher reports when
 * typing starts and passes on each changed number. showContents always writes the calling code and
 * updates the error state. It rewrites the number field only when no edit is in progress and the
 * text differs.
 */
package dk.talromex.screens.user.phone

import android.os.Bundle
import android.view.View

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.ActivityVerifyPhoneNumberInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.HighlightMode

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class VerifyPhoneNumberActivity :
    Hilt_VerifyPhoneNumberActivity<VerifyPhoneNumberScreenArgs, VerifyPhoneNumberScreenContents, ActivityVerifyPhoneNumberInnerContentsBinding,
            VerifyPhoneNumberPresenter, VerifyPhoneNumberScreenView>(),
    VerifyPhoneNumberScreenView {

    override val argsClass = VerifyPhoneNumberScreenArgs::class.java

    /**
     * Jackson keeps the generic contents type through this anonymous subclass, so saved
     * ScreenState can be rebuilt with VerifyPhoneNumberScreenContents rather than an untyped map.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<VerifyPhoneNumberScreenContents>>() {}

    override val screenToolbarType = ScreenToolbarType.MODAL

    // The presenter is looked up on each call, as it is not yet available while the activity is constructed
    private val phoneNumberDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { presenter.onPhoneNumberChanged(it) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = L10n.Phone.Verification.title

        // The explanation is fixed for the screen's lifetime, so it is set once here from the args
        // rather than in showContents.
        innerContentsBinding.explanationNoticeCell.setBody(presenter.args.explanation)

        innerContentsBinding.countryCodeTouchView.setOnClickListener {
            presenter.onCountryCodeClicked()
        }

        innerContentsBinding.phoneNumberCell.addTextChangedListener(phoneNumberDelayedTextWatcher)
        actionButton.setTitle(L10n.Phone.Verification.next)
    }

    override fun inflateInnerContentsBinding() =
        ActivityVerifyPhoneNumberInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: VerifyPhoneNumberScreenContents) {
        super.showContents(contents)

        val userVerifyPhone = contents.userVerifyPhone
        innerContentsBinding.countryCodeCell.setText(userVerifyPhone.mobileCallingCode)

        val textInputEditionInProgress = contents.textInputEditionInProgress
        // Skipping while typing keeps presenter updates from overwriting keystrokes. Comparing
        // texts avoids a needless rewrite that would disturb the cursor.
        if (!textInputEditionInProgress && userVerifyPhone.mobile != innerContentsBinding.phoneNumberCell.getText()) {
            // The watcher is detached so the setText below is not reported to the presenter as a
            // user edit, which would send the same number straight back.
            innerContentsBinding.phoneNumberCell.removeTextChangedListener(phoneNumberDelayedTextWatcher)

            // The selection is read before setText and restored after it, so the cursor stays
            // where the user left it.
            val selectionStart = innerContentsBinding.phoneNumberCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.phoneNumberCell.getSelectionEnd()

            innerContentsBinding.phoneNumberCell.setText(userVerifyPhone.mobile)
            innerContentsBinding.phoneNumberCell.setSelection(selectionStart, selectionEnd)

            innerContentsBinding.phoneNumberCell.addTextChangedListener(phoneNumberDelayedTextWatcher)
        }

        // A null error means the number is shown as valid: normal highlight and a hidden notice.
        if (contents.phoneNumberError == null) {
            innerContentsBinding.phoneNumberCell.setHighlightMode(HighlightMode.NORMAL)
            innerContentsBinding.phoneNumberNoticeCell.visibility = View.GONE
        } else {
            innerContentsBinding.phoneNumberCell.setHighlightMode(HighlightMode.ERROR)
            innerContentsBinding.phoneNumberNoticeCell.setBody(contents.phoneNumberError)
            innerContentsBinding.phoneNumberNoticeCell.visibility = View.VISIBLE
        }
    }

}
