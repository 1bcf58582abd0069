/*
 * Lets the renter edit their first and last names and hands the edits to the presenter. Each
 * field's delayed watcher reports the start of typing at once and the settled text later. It sets
 * a pending marker for that field in between and clears it when the text is delivered.
 * showContents writes the presenter's names back into the fields only when the presenter reports
 * no edit in progress and the field has no undelivered text. During that write the field's watcher
 * is detached, so the new text is not reported back as user input.
 */
package dk.talromex.screens.rentervalidation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityRenterValidationEditNameInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RenterValidationEditNameActivity : Hilt_RenterValidationEditNameActivity<RenterValidationEditNameScreenArgs, RenterValidationEditNameScreenContents, ActivityRenterValidationEditNameInnerContentsBinding, RenterValidationEditNamePresenter, RenterValidationEditNameScreenView>(),
    RenterValidationEditNameScreenView {

    /**
     * The args class is used to read this screen's arguments as
     * RenterValidationEditNameScreenArgs.
     */
    override val argsClass: Class<RenterValidationEditNameScreenArgs> = RenterValidationEditNameScreenArgs::class.java

    /**
     * The anonymous TypeReference subclass keeps the generic contents type, which Jackson needs to
     * deserialize the saved ScreenState.
     */
    override val stateTypeReference: TypeReference<ScreenState<RenterValidationEditNameScreenContents>> = object : TypeReference<ScreenState<RenterValidationEditNameScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * Per-field markers for typed text whose delayed change has not yet reached the presenter.
     */
    private var firstNameEditPending = false
    private var lastNameEditPending = false

    /**
     * The pending marker is set before the presenter hears that typing started and is cleared
     * before the settled text is passed on, so showContents never sees a delivered change as
     * pending.
     */
    private val firstNameDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { firstNameEditPending = true; presenter.onTextInputStarted() },
        onTextChanged = { firstNameEditPending = false; presenter.onFirstNameChanged(it) }
    )

    private val lastNameDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { lastNameEditPending = true; presenter.onTextInputStarted() },
        onTextChanged = { lastNameEditPending = false; presenter.onLastNameChanged(it) }
    )

    override fun finishWithResult(result: RenterValidationEditNameScreenResult) {
        // The result is stored as a JSON string under "EXTRA_RESULT"; the calling screen must read
        // that key and decode it with the same type.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result)) })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = L10n.Validation.PersonalInformation.EditName.title
        // The watchers are attached once here; showContents detaches and reattaches them around
        // each text it writes into a field.
        innerContentsBinding.firstNameCell.addTextChangedListener(firstNameDelayedTextWatcher)
        innerContentsBinding.lastNameCell.addTextChangedListener(lastNameDelayedTextWatcher)
        actionButton.setTitle(L10n.Shared.save)
    }

    override fun inflateInnerContentsBinding() = ActivityRenterValidationEditNameInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RenterValidationEditNameScreenContents) {
        super.showContents(contents)
        // While the presenter reports an edit in progress, neither field is overwritten, so text
        // being typed is kept.
        if (!contents.textInputEditionInProgress) {
            // A field with text typed but not yet delivered would differ from the contents anyway;
            // overwriting it would drop that input.
            if (!firstNameEditPending && contents.firstName != innerContentsBinding.firstNameCell.getText()) {
                innerContentsBinding.firstNameCell.removeTextChangedListener(firstNameDelayedTextWatcher)
                // The selection is read before setText and restored afterwards, so writing new
                // text does not move the cursor.
                val selectionStart = innerContentsBinding.firstNameCell.getSelectionStart()
                val selectionEnd = innerContentsBinding.firstNameCell.getSelectionEnd()
                innerContentsBinding.firstNameCell.setText(contents.firstName)
                innerContentsBinding.firstNameCell.setSelection(selectionStart, selectionEnd)
                innerContentsBinding.firstNameCell.addTextChangedListener(firstNameDelayedTextWatcher)
            }
            // The last name follows the same rules as the first name, using its own pending marker
            // and watcher.
            if (!lastNameEditPending && contents.lastName != innerContentsBinding.lastNameCell.getText()) {
                innerContentsBinding.lastNameCell.removeTextChangedListener(lastNameDelayedTextWatcher)
                val selectionStart = innerContentsBinding.lastNameCell.getSelectionStart()
                val selectionEnd = innerContentsBinding.lastNameCell.getSelectionEnd()
                innerContentsBinding.lastNameCell.setText(contents.lastName)
                innerContentsBinding.lastNameCell.setSelection(selectionStart, selectionEnd)
                innerContentsBinding.lastNameCell.addTextChangedListener(lastNameDelayedTextWatcher)
            }
        }
    }
}
