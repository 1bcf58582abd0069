/*
 * Drives a screen where the user picks one reason for deactivating a rental ad and may add a
 * comment, then returns both as a result. onCreate seeds the state with no reason, no comment and
 * no edit in progress. Each reason click and text event changes the contents through
 * updateExistingContentsIfNeeded, which gets a check, a copy of the contents and, for reason
 * clicks, a scroll step. canProceed reads those contents to gate the action, and
 * onActionButtonClicked hands the chosen reason's backend string and the comment to the view.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class RentalAdEditDeactivateReasonPresenter @Inject constructor(): ScreenPresenter<RentalAdEditDeactivateReasonScreenArgs, RentalAdEditDeactivateReasonScreenContents, RentalAdEditDeactivateReasonScreenView>() {

    /**
     * True only for the Updated state with a reason chosen. For OTHER it also needs a non-blank
     * comment and no text edit in progress: OTHER with a comment typed but
     * textInputEditionInProgress still true gives false until onCommentChanged clears the flag.
     */
    override fun canProceed(): Boolean =
        when (val state = this.state) {
            is ScreenState.ScreenStateWithContents.Updated -> when (state.contents.reason) {
                RentalAdEditDeactivateReasonReasons.OTHER -> state.contents.comment.isNotBlank() && !state.contents.textInputEditionInProgress
                null -> false
                else -> true
            }
            else -> false
        }

    /**
     * Throws IllegalArgumentException when no reason is chosen. The comment is passed as stored,
     * so it can be null for any reason other than OTHER.
     */
    override fun onActionButtonClicked() {
        view?.finishWithResult(RentalAdEditDeactivateReasonScreenResult(
            reason = state.contentsOrNull()?.reason?.getBackendString() ?: throw IllegalArgumentException("Required value was null."),
            comment = state.requireContents().comment,
        ))
    }

    fun onBadExperienceClicked() {
        // Scroll down only when the first reason gets selected
        val needsScroll = state.contentsOrNull()?.reason == null
        // needsScroll is read before the update, because the update sets the reason and the null
        // check would then be false.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.BAD_EXPERIENCE },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.BAD_EXPERIENCE) },
            finalizer = { if (needsScroll) view?.scrollDown() },
        )
    }

    /**
     * Updates when the text differs or an edit is still flagged, so sending the same text again
     * still ends the edit and can let OTHER proceed.
     */
    fun onCommentChanged(comment: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { comment != it.comment || it.textInputEditionInProgress },
            newContentsProducer = { it.copy(comment = comment, textInputEditionInProgress = false) },
        )
    }

    /**
     * Starts with nothing chosen, so canProceed returns false until a reason is picked.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(
            contents = RentalAdEditDeactivateReasonScreenContents(
                reason = null,
                comment = null,
                textInputEditionInProgress = false,
            )
        )
    }

    /**
     * Same pattern as onBadExperienceClicked, with the enum constant used under its spelling as it
     * stands.
     */
    fun onInsuranceTrustOrSafetyConcernsClicked() {
        val needsScroll = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.INSURANGE_TRUST_OR_SAFETY_CONCERNS },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.INSURANGE_TRUST_OR_SAFETY_CONCERNS) },
            finalizer = { if (needsScroll) view?.scrollDown() },
        )
    }

    fun onNoLongerHaveCarClicked() {
        val needsScroll = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.NO_LONGER_HAVE_CAR },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.NO_LONGER_HAVE_CAR) },
            finalizer = { if (needsScroll) view?.scrollDown() },
        )
    }

    fun onNotEarningEnoughClicked() {
        val needsScroll = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH) },
            finalizer = { if (needsScroll) view?.scrollDown() },
        )
    }

    /**
     * Once OTHER is chosen, proceeding also needs a non-blank comment and no edit in progress.
     */
    fun onOtherClicked() {
        val needsScroll = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.OTHER },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.OTHER) },
            finalizer = { if (needsScroll) view?.scrollDown() },
        )
    }

    /**
     * Raises the edit flag only if it is not already set, which keeps canProceed false for OTHER
     * until onCommentChanged runs.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.textInputEditionInProgress },
            newContentsProducer = { it.copy(textInputEditionInProgress = true) },
        )
    }

    fun onTooLittlePricingControlClicked() {
        val needsScroll = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL) },
            finalizer = { if (needsScroll) view?.scrollDown() },
        )
    }

    /**
     * No update happens if USING_MYSELF is already the chosen reason; scrolling follows only when
     * no reason was chosen before.
     */
    fun onUsingMyselfClicked() {
        val needsScroll = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.USING_MYSELF },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.USING_MYSELF) },
            finalizer = { if (needsScroll) view?.scrollDown() },
        )
    }
}
