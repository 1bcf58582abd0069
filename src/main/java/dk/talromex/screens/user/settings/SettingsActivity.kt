/*
 * Settings screen that forwards edits of an email field and two new-password fields, plus taps on
 * the notification-preferences and close-account cells, to SettingsPresenter, and renders the
 * SettingsScreenContents the presenter sends back. Each field's watcher reports to the presenter,
 * while showContents writes values back into a field only when no edit is in progress and the
 * value differs. The close-account confirmation arrives as a JSON fragment result and is decoded
 * before it reaches the presenter.
 */
package dk.talromex.screens.user.settings

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivitySettingsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class SettingsActivity : Hilt_SettingsActivity<SettingsScreenArgs, SettingsScreenContents, ActivitySettingsInnerContentsBinding, SettingsPresenter, SettingsScreenView>(),
                         SettingsScreenView {

	/**
	 * The first callback tells the presenter typing began and the second forwards the watcher's
	 * value; the instance is kept in a field so showEmail can remove and re-add the same watcher.
	 */
	private val emailDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
		{ presenter.onTextInputStarted() },
		{ presenter.onEmailChanged(it) }
	)

	private val newPasswordDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
		{ presenter.onTextInputStarted() },
		{ presenter.onNewPasswordChanged(it) }
	)

	private val newPasswordRepeatDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
		{ presenter.onTextInputStarted() },
		{ presenter.onNewPasswordRepeatChanged(it) }
	)

	override val argsClass = SettingsScreenArgs::class.java

	/**
	 * The anonymous subclass keeps the generic argument past type erasure so Jackson can rebuild
	 * ScreenState<SettingsScreenContents>.
	 */
	override val stateTypeReference = object : TypeReference<ScreenState<SettingsScreenContents>>() {}

	override val screenToolbarType = ScreenToolbarType.MODAL

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// This request key must match the one passed to ConfirmCloseAccountScreenView.setResult;
		// with this activity as lifecycle owner, results are delivered only while it is at least
		// started, and the listener is dropped when it is destroyed.
		supportFragmentManager.setFragmentResultListener("ConfirmCloseAccount", this) { _, bundle ->
			val stringResult = requireNotNull(bundle.getString("EXTRA_RESULT"))
			val result: ConfirmCloseAccountScreenResult = objectMapper.readValue(stringResult, object : TypeReference<ConfirmCloseAccountScreenResult>() {})
			presenter.onConfirmCloseAccountResult(result)
		}

		supportActionBar?.setTitle(L10n.Account.settingsTitle)
		innerContentsBinding.emailCell.addTextChangedListener(emailDelayedTextWatcher)
		innerContentsBinding.newPasswordCell.addTextChangedListener(newPasswordDelayedTextWatcher)
		innerContentsBinding.newPasswordRepeatCell.addTextChangedListener(newPasswordRepeatDelayedTextWatcher)

		innerContentsBinding.manageNotificationPreferencesCell.setOnClickListener {
			presenter.onManageNotificationPreferencesClicked()
		}

		innerContentsBinding.closeAccountCell.setOnClickListener {
			presenter.onCloseAccountClicked()
		}

		actionButton.setTitle(L10n.Profile.Edit.saveCta)
	}

	override fun onResume() {
		super.onResume()
		// This is applied on every resume so the keyboard stays closed when the screen regains
		// focus, even though it has text fields.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
	}

	/**
	 * Passing true attaches the inflated layout to innerContentsLayoutContainer immediately.
	 */
	override fun inflateInnerContentsBinding(): ActivitySettingsInnerContentsBinding = ActivitySettingsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

	override fun showContents(contents: SettingsScreenContents) {
		super.showContents(contents)
		showEmail(contents)
		showNewPassword(contents)
		showNewPasswordRepeat(contents)
	}

	private fun showEmail(contents: SettingsScreenContents) {
		// The write is skipped while the user is editing, so a stale presenter value cannot
		// overwrite typed text, and also when the field already matches, so the cursor does not
		// move.
		if (!contents.textInputEditionInProgress && contents.email != innerContentsBinding.emailCell.getText()) {
			// The watcher is detached during setText so writing the presenter's value is not
			// reported back to the presenter as a user edit.
			innerContentsBinding.emailCell.removeTextChangedListener(emailDelayedTextWatcher)
			// The selection is read before setText and restored after it, keeping the caret where
			// the user left it.
			val selectionStart = innerContentsBinding.emailCell.getSelectionStart()
			val selectionEnd = innerContentsBinding.emailCell.getSelectionEnd()
			innerContentsBinding.emailCell.setText(contents.email)
			innerContentsBinding.emailCell.setSelection(selectionStart, selectionEnd)
			innerContentsBinding.emailCell.addTextChangedListener(emailDelayedTextWatcher)
		}
		// Error visibility is refreshed on every call, even when the text update above is skipped.
		innerContentsBinding.emailErrorCell.visibility = if (contents.emailIsValid) View.GONE else View.VISIBLE
	}

	private fun showNewPassword(contents: SettingsScreenContents) {
		// This is the same guarded write-back as showEmail, applied to the new-password field and
		// its own watcher.
		if (!contents.textInputEditionInProgress && contents.newPassword != innerContentsBinding.newPasswordCell.getText()) {
			innerContentsBinding.newPasswordCell.removeTextChangedListener(newPasswordDelayedTextWatcher)
			val selectionStart = innerContentsBinding.newPasswordCell.getSelectionStart()
			val selectionEnd = innerContentsBinding.newPasswordCell.getSelectionEnd()
			innerContentsBinding.newPasswordCell.setText(contents.newPassword)
			innerContentsBinding.newPasswordCell.setSelection(selectionStart, selectionEnd)
			innerContentsBinding.newPasswordCell.addTextChangedListener(newPasswordDelayedTextWatcher)
		}
		innerContentsBinding.newPasswordErrorCell.visibility = if (contents.newPasswordIsValid) View.GONE else View.VISIBLE
	}

	private fun showNewPasswordRepeat(contents: SettingsScreenContents) {
		if (!contents.textInputEditionInProgress && contents.newPasswordRepeat != innerContentsBinding.newPasswordRepeatCell.getText()) {
			innerContentsBinding.newPasswordRepeatCell.removeTextChangedListener(newPasswordRepeatDelayedTextWatcher)
			val selectionStart = innerContentsBinding.newPasswordRepeatCell.getSelectionStart()
			val selectionEnd = innerContentsBinding.newPasswordRepeatCell.getSelectionEnd()
			innerContentsBinding.newPasswordRepeatCell.setText(contents.newPasswordRepeat)
			innerContentsBinding.newPasswordRepeatCell.setSelection(selectionStart, selectionEnd)
			innerContentsBinding.newPasswordRepeatCell.addTextChangedListener(newPasswordRepeatDelayedTextWatcher)
		}
		innerContentsBinding.newPasswordRepeatErrorCell.visibility = if (contents.newPasswordRepeatIsValid) View.GONE else View.VISIBLE
	}
}
