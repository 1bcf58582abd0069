/*
 * Shows a profile-creation form with first name, last name, email, password and repeated password,
 * and keeps it in step with a presenter in both directions. Text watchers send each edit to the
 * presenter. `showContents` writes presenter contents back into a cell only when the text differs,
 * restoring the old selection afterwards. Three hint cells are toggled from the live cell text:
 * invalid email, short password and mismatched passwords. Each shows only once a field is
 * non-blank and has lost focus. The password cells are hidden whenever the contents carry a
 * facebook token.
 */
package dk.talromex.screens.onboarding

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityCreateProfileInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.showPopupMenu
import dk.talromex.view.listener.TextChangedSimpleTextWatcher

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class CreateProfileActivity : Hilt_CreateProfileActivity<CreateProfileScreenArgs, CreateProfileScreenContents, ActivityCreateProfileInnerContentsBinding, CreateProfilePresenter, CreateProfileScreenView>(), CreateProfileScreenView {
	override val argsClass = CreateProfileScreenArgs::class.java
	/**
	 * An anonymous `TypeReference` subclass keeps the full generic type
	 * `ScreenState<CreateProfileScreenContents>`, so Jackson can deserialize the state despite
	 * type erasure.
	 */
	override val stateTypeReference = object : TypeReference<ScreenState<CreateProfileScreenContents>>() {}
	/**
	 * Passing `true` attaches the inflated layout directly to `innerContentsLayoutContainer`.
	 */
	override fun inflateInnerContentsBinding(): ActivityCreateProfileInnerContentsBinding =
		ActivityCreateProfileInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
	override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

	private fun showEmail(contents: CreateProfileScreenContents) {
		// Writing only on a difference keeps `setText`, and the text watcher it fires, from
		// running when the cell already shows the presenter's value.
		if(contents.email != innerContentsBinding.emailCell.getText()) {
			val selectionStart = innerContentsBinding.emailCell.getSelectionStart()
			val selectionEnd = innerContentsBinding.emailCell.getSelectionEnd()
			innerContentsBinding.emailCell.setText(contents.email)
			innerContentsBinding.emailCell.setSelection(selectionStart, selectionEnd)
			// A programmatic text change fires no focus event, so the notice is re-evaluated here.
			updateEmailNoticeVisible(innerContentsBinding.emailCell.hasFocus())
		}
	}

	private fun showFirstName(contents: CreateProfileScreenContents) {
		if(contents.firstName != innerContentsBinding.firstNameCell.getText()) {
			val selectionStart = innerContentsBinding.firstNameCell.getSelectionStart()
			val selectionEnd = innerContentsBinding.firstNameCell.getSelectionEnd()
			innerContentsBinding.firstNameCell.setText(contents.firstName)
			innerContentsBinding.firstNameCell.setSelection(selectionStart, selectionEnd)
		}
	}

	private fun showLastName(contents: CreateProfileScreenContents) {
		if(contents.lastName != innerContentsBinding.lastNameCell.getText()) {
			val selectionStart = innerContentsBinding.lastNameCell.getSelectionStart()
			val selectionEnd = innerContentsBinding.lastNameCell.getSelectionEnd()
			innerContentsBinding.lastNameCell.setText(contents.lastName)
			innerContentsBinding.lastNameCell.setSelection(selectionStart, selectionEnd)
		}
	}

	private fun showPassword(contents: CreateProfileScreenContents) {
		// With a facebook token there is no password to enter, so both password cells are hidden
		// together.
		val visibility = if(contents.facebookToken != null) View.GONE else View.VISIBLE
		innerContentsBinding.passwordCell.visibility = visibility
		innerContentsBinding.passwordRepeatCell.visibility = visibility
		if(contents.password != innerContentsBinding.passwordCell.getText()) {
			val selectionStart = innerContentsBinding.passwordCell.getSelectionStart()
			val selectionEnd = innerContentsBinding.passwordCell.getSelectionEnd()
			innerContentsBinding.passwordCell.setText(contents.password)
			innerContentsBinding.passwordCell.setSelection(selectionStart, selectionEnd)
			// The repeat notice compares both cells, so a new password can change it as well as
			// the short-password notice.
			updatePasswordNoticeVisible(innerContentsBinding.passwordCell.hasFocus())
			updatePasswordRepeatNoticeVisible(innerContentsBinding.passwordRepeatCell.hasFocus())
		}
		if(contents.passwordRepeat != innerContentsBinding.passwordRepeatCell.getText()) {
			val selectionStart = innerContentsBinding.passwordRepeatCell.getSelectionStart()
			val selectionEnd = innerContentsBinding.passwordRepeatCell.getSelectionEnd()
			innerContentsBinding.passwordRepeatCell.setText(contents.passwordRepeat)
			innerContentsBinding.passwordRepeatCell.setSelection(selectionStart, selectionEnd)
			updatePasswordRepeatNoticeVisible(innerContentsBinding.passwordRepeatCell.hasFocus())
		}
	}

	private fun updateEmailNoticeVisible(emailCellHasFocus: Boolean) {
		val email = innerContentsBinding.emailCell.getText()
		// For example, "abc" in an unfocused cell that `presenter.isEmailValid` rejects shows the
		// notice. A blank or focused cell always hides it.
		innerContentsBinding.emailNoticeCell.visibility = if(email.isNotBlank() && !emailCellHasFocus && !presenter.isEmailValid(email)) View.VISIBLE else View.GONE
	}

	private fun updatePasswordNoticeVisible(passwordCellHasFocus: Boolean) {
		val password = innerContentsBinding.passwordCell.getText()
		// For example, an unfocused "abc12" (5 characters) shows the notice, while "abc123" (6)
		// hides it.
		innerContentsBinding.passwordNoticeCell.visibility = if(password.isNotBlank() && !passwordCellHasFocus && password.length < 6) View.VISIBLE else View.GONE
	}

	private fun updatePasswordRepeatNoticeVisible(passwordRepeatCellHasFocus: Boolean) {
		val password = innerContentsBinding.passwordCell.getText()
		val passwordRepeat = innerContentsBinding.passwordRepeatCell.getText()
		// For example, "secret1" against "secret2" shows the notice only when both are non-blank
		// and the repeat cell is unfocused.
		innerContentsBinding.passwordRepeatNoticeCell.visibility = if(password.isNotBlank() && passwordRepeat.isNotBlank() && !passwordRepeatCellHasFocus && password != passwordRepeat) View.VISIBLE else View.GONE
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		innerContentsBinding.firstNameCell.addTextChangedListener(TextChangedSimpleTextWatcher(presenter::onFirstNameChanged))
		innerContentsBinding.lastNameCell.addTextChangedListener(TextChangedSimpleTextWatcher(presenter::onLastNameChanged))
		innerContentsBinding.emailCell.addTextChangedListener(TextChangedSimpleTextWatcher(presenter::onEmailChanged))
		innerContentsBinding.emailCell.setOnFocusChangeListener { _, hasFocus -> updateEmailNoticeVisible(hasFocus) }
		// Passing `false` ignores the repeat cell's focus, so a mismatch can appear while the
		// password cell is being typed in.
		innerContentsBinding.passwordCell.addTextChangedListener(TextChangedSimpleTextWatcher { password ->
			presenter.onPasswordChanged(password)
			// Also update whether the non-matching password notice should be shown
			updatePasswordRepeatNoticeVisible(false)
		})
		innerContentsBinding.passwordCell.setOnFocusChangeListener { _, hasFocus ->
			// Update whether the too-short password notice should be shown
			updatePasswordNoticeVisible(hasFocus)
			// Also update whether the non-matching password notice should be shown
			updatePasswordRepeatNoticeVisible(false)
		}
		// Typing in the repeat cell only informs the presenter. Its notice is updated on focus
		// change or when `showPassword` rewrites the cell.
		innerContentsBinding.passwordRepeatCell.addTextChangedListener(TextChangedSimpleTextWatcher(presenter::onPasswordRepeatChanged))
		innerContentsBinding.passwordRepeatCell.setOnFocusChangeListener { _, hasFocus -> updatePasswordRepeatNoticeVisible(hasFocus) }
		// The `when` below relies on item ids 0 and 1 following the order of this list, so the
		// list and the branches must change together.
		innerContentsBinding.openTermsOrPrivacyFooter.setOnClickListener {
			this.showPopupMenu(
				listOf(
					L10n.Signup.openTermsConditions,
					L10n.Signup.openPrivacyPolicy
				),
				innerContentsBinding.openTermsOrPrivacyFooter.popupMenuAnchorView
			) { menuItem ->
				when(menuItem.itemId) {
					0 -> presenter.onOpenTerms()
					1 -> presenter.onOpenPrivacyPolicy()
				}
			}
		}
		actionButton.setTitle(L10n.Onboarding.createProfile)
	}

	/**
	 * The base class renders first. The password step runs last because its notice checks read
	 * both password cells after they are updated.
	 */
	override fun showContents(contents: CreateProfileScreenContents) {
		super.showContents(contents)
		showEmail(contents)
		showFirstName(contents)
		showLastName(contents)
		showPassword(contents)
	}
}
