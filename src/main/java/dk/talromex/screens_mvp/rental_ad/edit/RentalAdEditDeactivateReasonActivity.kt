/*
 * Lets the user choose a reason for deactivating a rental ad and optionally add a comment. The
 * activity only renders state and forwards input. Clicks on the seven reason cells and comment
 * edits go to the presenter, and the presenter sends state back through showContents. There, the
 * cell whose reason matches contents.reason is checked and the comment field is synced. The
 * toolbar is modal, the action button is red, and both titles come from the presenter's args. When
 * the presenter calls finishWithResult, the chosen result is returned to the caller as a JSON
 * string.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenContents
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenView
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonReasons
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenResult
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityRentalAdEditDeactivateReasonInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdEditDeactivateReasonActivity :
    Hilt_RentalAdEditDeactivateReasonActivity<RentalAdEditDeactivateReasonScreenArgs, RentalAdEditDeactivateReasonScreenContents, ActivityRentalAdEditDeactivateReasonInnerContentsBinding, RentalAdEditDeactivateReasonPresenter, RentalAdEditDeactivateReasonScreenView>(),
    RentalAdEditDeactivateReasonScreenView {

    override val argsClass: Class<RentalAdEditDeactivateReasonScreenArgs> =
        RentalAdEditDeactivateReasonScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type ScreenState of the contents available at
     * runtime, which Jackson needs despite type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditDeactivateReasonScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditDeactivateReasonScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType =
        ScreenToolbarType.MODAL

    /**
     * A single watcher instance is kept so that exactly this object can be detached and reattached
     * around programmatic text updates.
     */
    private val commentDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { presenter.onTextInputStarted() },
        onTextChanged = { presenter.onCommentChanged(it) }
    )

    override fun inflateInnerContentsBinding(): ActivityRentalAdEditDeactivateReasonInnerContentsBinding =
        ActivityRentalAdEditDeactivateReasonInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalAdEditDeactivateReasonScreenContents) {
        super.showContents(contents)
        // Each cell is checked only when its reason equals contents.reason, so at most one cell is
        // checked. A reason that matches no cell leaves all of them unchecked.
        innerContentsBinding.usingMyselfCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.USING_MYSELF, animated = true)
        innerContentsBinding.notEarningEnoughCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH, animated = true)
        innerContentsBinding.insuranceTrustOrSafetyConcernsCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.INSURANGE_TRUST_OR_SAFETY_CONCERNS, animated = true)
        innerContentsBinding.tooLittlePricingControlCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL, animated = true)
        innerContentsBinding.badExperienceCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.BAD_EXPERIENCE, animated = true)
        innerContentsBinding.noLongerHaveCarCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.NO_LONGER_HAVE_CAR, animated = true)
        innerContentsBinding.otherCell.setChecked(contents.reason == RentalAdEditDeactivateReasonReasons.OTHER, animated = true)
        // The field is not overwritten while the user is editing, or when it already holds the
        // presenter's comment. This keeps in-progress typing from being replaced by state the
        // presenter has not yet caught up with.
        if (!contents.textInputEditionInProgress && contents.comment != innerContentsBinding.commentCell.text) {
            // Without detaching, the setText below would reach the presenter as if the user had
            // typed it, and could start an update loop.
            innerContentsBinding.commentCell.removeTextChangedListener(commentDelayedTextWatcher)
            // The cursor and selection are captured before setText and restored afterwards, so the
            // caret does not jump when the text is replaced.
            val selectionStart = innerContentsBinding.commentCell.selectionStart
            val selectionEnd = innerContentsBinding.commentCell.selectionEnd
            innerContentsBinding.commentCell.setText(contents.comment)
            innerContentsBinding.commentCell.setSelection(selectionStart, selectionEnd)
            innerContentsBinding.commentCell.addTextChangedListener(commentDelayedTextWatcher)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(presenter.args.title)
        innerContentsBinding.usingMyselfCell.setOnClickListener { presenter.onUsingMyselfClicked() }
        innerContentsBinding.notEarningEnoughCell.setOnClickListener { presenter.onNotEarningEnoughClicked() }
        innerContentsBinding.insuranceTrustOrSafetyConcernsCell.setOnClickListener { presenter.onInsuranceTrustOrSafetyConcernsClicked() }
        innerContentsBinding.tooLittlePricingControlCell.setOnClickListener { presenter.onTooLittlePricingControlClicked() }
        innerContentsBinding.badExperienceCell.setOnClickListener { presenter.onBadExperienceClicked() }
        innerContentsBinding.noLongerHaveCarCell.setOnClickListener { presenter.onNoLongerHaveCarClicked() }
        innerContentsBinding.otherCell.setOnClickListener { presenter.onOtherClicked() }
        // Removing the watcher before adding it guarantees that it is registered only once, even
        // if showContents already attached it during super.onCreate.
        innerContentsBinding.commentCell.removeTextChangedListener(commentDelayedTextWatcher)
        innerContentsBinding.commentCell.addTextChangedListener(commentDelayedTextWatcher)
        actionButton.setColor(AbstractButton.Color.RED)
        actionButton.setTitle(presenter.args.actionButtonTitle)
    }

    /**
     * The view moves to the bottom of the nested scroll view, for example to bring the comment
     * field or the content below the last reason into view.
     */
    override fun scrollDown() {
        innerContentsBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
    }

    override fun finishWithResult(result: RentalAdEditDeactivateReasonScreenResult) {
        val intent = Intent().apply {
            // The result is serialized with objectMapper into a JSON string under the
            // "EXTRA_RESULT" key. The caller must read that same key and deserialize it into
            // RentalAdEditDeactivateReasonScreenResult.
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        }
        // The result is set before finish() so that the caller receives RESULT_OK together with
        // the intent.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
