/*
 * Shows a modal screen where the user picks one reason for deactivating a rental ad and may add a
 * comment. Cell clicks and comment edits go to the presenter, which pushes state back through
 * showContents to check the matching cell and sync the comment text. The screen ends through
 * finishWithResult, which hands the choice back to the caller as a serialized string.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityRentalAdEditDeactivateReasonInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonReasons.BAD_EXPERIENCE
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonReasons.INSURANGE_TRUST_OR_SAFETY_CONCERNS
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonReasons.NO_LONGER_HAVE_CAR
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonReasons.OTHER
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonReasons.USING_MYSELF
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdEditDeactivateReasonActivity : Hilt_RentalAdEditDeactivateReasonActivity<
    RentalAdEditDeactivateReasonScreenArgs,
    RentalAdEditDeactivateReasonScreenContents,
    ActivityRentalAdEditDeactivateReasonInnerContentsBinding,
    RentalAdEditDeactivateReasonPresenter,
    RentalAdEditDeactivateReasonScreenView
    >(), RentalAdEditDeactivateReasonScreenView {

    override val argsClass = RentalAdEditDeactivateReasonScreenArgs::class.java

    // The anonymous subclass lets Jackson keep the full generic type of the saved state, which
    // type erasure would otherwise lose when reading it back.
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdEditDeactivateReasonScreenContents>>() {}

    override val screenToolbarType = ScreenToolbarType.MODAL

    // Part of the view interface; jumps the scroll view to its bottom.
    override fun scrollDown() {
        innerContentsBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
    }

    override fun finishWithResult(result: RentalAdEditDeactivateReasonScreenResult) {
        val intent = Intent()
        // The result is serialized with the shared object mapper, so the caller gets a single
        // string extra under EXTRA_RESULT and must decode it back into the result type.
        val resultString = objectMapper.writeValueAsString(result)
        intent.putExtra("EXTRA_RESULT", resultString)
        // The result has to be set before finish, or the caller would not receive this intent.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title and button label come from the screen arguments rather than fixed text.
        supportActionBar?.title = presenter.args.title
        with(innerContentsBinding) {
            usingMyselfCell.setOnClickListener { presenter.onUsingMyselfClicked() }
            notEarningEnoughCell.setOnClickListener { presenter.onNotEarningEnoughClicked() }
            insuranceTrustOrSafetyConcernsCell.setOnClickListener { presenter.onInsuranceTrustOrSafetyConcernsClicked() }
            tooLittlePricingControlCell.setOnClickListener { presenter.onTooLittlePricingControlClicked() }
            badExperienceCell.setOnClickListener { presenter.onBadExperienceClicked() }
            noLongerHaveCarCell.setOnClickListener { presenter.onNoLongerHaveCarClicked() }
            otherCell.setOnClickListener { presenter.onOtherClicked() }
            // Removing the watcher before adding it keeps it attached at most once.
            commentCell.removeTextChangedListener(commentDelayedTextWatcher)
            commentCell.addTextChangedListener(commentDelayedTextWatcher)
        }
        actionButton.setColor(AbstractButton.Color.RED)
        actionButton.title = presenter.args.actionButtonTitle
    }

    // Inflates the inner layout directly into the container the base screen supplies and attaches
    // it there.
    override fun inflateInnerContentsBinding() = ActivityRentalAdEditDeactivateReasonInnerContentsBinding
        .inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalAdEditDeactivateReasonScreenContents) {
        super.showContents(contents)
        with(innerContentsBinding) {
            // Each cell is checked only when its reason equals contents.reason, so at most one
            // cell is checked, and none when reason is null.
            usingMyselfCell.setChecked(contents.reason == USING_MYSELF, true)
            notEarningEnoughCell.setChecked(contents.reason == NOT_EARNING_ENOUGH, true)
            insuranceTrustOrSafetyConcernsCell.setChecked(contents.reason == INSURANGE_TRUST_OR_SAFETY_CONCERNS, true)
            tooLittlePricingControlCell.setChecked(contents.reason == TOO_LITTLE_PRICING_CONTROL, true)
            badExperienceCell.setChecked(contents.reason == BAD_EXPERIENCE, true)
            noLongerHaveCarCell.setChecked(contents.reason == NO_LONGER_HAVE_CAR, true)
            otherCell.setChecked(contents.reason == OTHER, true)

            // Sync the comment field without triggering the watcher, keeping the cursor position
            if (!contents.textInputEditionInProgress && contents.comment != commentCell.text) {
                // This branch runs only while no edit is in progress, so presenter state never
                // overwrites text being typed. Detaching the watcher stops setText from being
                // reported back as a user change.
                commentCell.removeTextChangedListener(commentDelayedTextWatcher)
                // The cursor range is captured before setText replaces the text and is restored
                // afterwards.
                val selectionStart = commentCell.selectionStart
                val selectionEnd = commentCell.selectionEnd
                commentCell.setText(contents.comment)
                commentCell.setSelection(selectionStart, selectionEnd)
                commentCell.addTextChangedListener(commentDelayedTextWatcher)
            }
        }
    }

    // Created at construction, before onCreate attaches it. One callback tells the presenter that
    // typing began, and the other passes it the new comment text.
    private val commentDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { presenter.onCommentChanged(it) }
    )
}
