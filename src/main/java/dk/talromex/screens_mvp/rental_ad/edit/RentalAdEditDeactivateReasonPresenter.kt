/*
 * Runs a screen where the user picks one reason for deactivating a rental ad and may add a
 * comment, then returns both as the screen result. onCreate sets up empty contents, and every
 * handler then reads and updates that shared state. Reason clicks replace the selected reason.
 * Text callbacks track the comment and whether it is still being edited. canProceed gates the
 * action button, and onActionButtonClicked finishes the screen with the reason's backend string
 * and the comment.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenContents
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenView
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonReasons
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenResult
import androidx.lifecycle.LifecycleOwner
import dk.talromex.core.text.isNotBlank
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

/**
 * The reason handlers differ only in the enum value they set. Each one passes the base class a
 * checker that decides whether to update, a producer that copies the contents, and a finalizer.
 */
class RentalAdEditDeactivateReasonPresenter @Inject constructor() : ScreenPresenter<RentalAdEditDeactivateReasonScreenArgs, RentalAdEditDeactivateReasonScreenContents, RentalAdEditDeactivateReasonScreenView>() {
    fun onNoLongerHaveCarClicked() {
        // This is read before the update, so it records whether any reason was chosen earlier. A
        // first click (reason null) gives true; switching from BAD_EXPERIENCE to this reason gives
        // false, so the view scrolls down only on the first pick.
        val scrollDown = state.contentsOrNull()?.reason == null
        // The checker returns false when this reason is already selected, so a repeated click
        // changes nothing.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.NO_LONGER_HAVE_CAR },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.NO_LONGER_HAVE_CAR) },
            finalizer = { if (scrollDown) view?.scrollDown() },
        )
    }

    fun onNotEarningEnoughClicked() {
        val scrollDown = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.NOT_EARNING_ENOUGH) },
            finalizer = { if (scrollDown) view?.scrollDown() },
        )
    }

    fun onInsuranceTrustOrSafetyConcernsClicked() {
        val scrollDown = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.INSURANGE_TRUST_OR_SAFETY_CONCERNS },
            newContentsProducer = {
                it.copy(reason = RentalAdEditDeactivateReasonReasons.INSURANGE_TRUST_OR_SAFETY_CONCERNS)
            },
            finalizer = { if (scrollDown) view?.scrollDown() },
        )
    }

    fun onBadExperienceClicked() {
        val scrollDown = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.BAD_EXPERIENCE },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.BAD_EXPERIENCE) },
            finalizer = { if (scrollDown) view?.scrollDown() },
        )
    }

    fun onTooLittlePricingControlClicked() {
        val scrollDown = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL },
            newContentsProducer = {
                it.copy(reason = RentalAdEditDeactivateReasonReasons.TOO_LITTLE_PRICING_CONTROL)
            },
            finalizer = { if (scrollDown) view?.scrollDown() },
        )
    }

    fun onUsingMyselfClicked() {
        val scrollDown = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.USING_MYSELF },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.USING_MYSELF) },
            finalizer = { if (scrollDown) view?.scrollDown() },
        )
    }

    /**
     * With OTHER selected, canProceed also needs a non-blank comment whose editing has finished.
     */
    fun onOtherClicked() {
        val scrollDown = state.contentsOrNull()?.reason == null
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.reason != RentalAdEditDeactivateReasonReasons.OTHER },
            newContentsProducer = { it.copy(reason = RentalAdEditDeactivateReasonReasons.OTHER) },
            finalizer = { if (scrollDown) view?.scrollDown() },
        )
    }

    /**
     * Sets the editing flag. The checker skips the update when the flag is already set.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.textInputEditionInProgress },
            newContentsProducer = { it.copy(textInputEditionInProgress = true) },
            requireContents = false,
        )
    }

    /**
     * A comment change also ends editing. The update runs when the text differs or the flag is
     * still set, so resubmitting unchanged text still clears the flag that canProceed checks for
     * OTHER.
     */
    fun onCommentChanged(comment: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { comment != it.comment || it.textInputEditionInProgress },
            newContentsProducer = { it.copy(comment = comment, textInputEditionInProgress = false) },
            requireContents = false,
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Starts with no reason and no comment, so canProceed returns false until a reason is
        // picked.
        state = ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditDeactivateReasonScreenContents(
                reason = null,
                comment = null,
                textInputEditionInProgress = false,
            )
        )
    }

    /**
     * A null reason makes requireNotNull throw IllegalArgumentException. The comment can be null
     * for any reason other than OTHER.
     */
    override fun onActionButtonClicked() {
        view?.finishWithResult(
            result = RentalAdEditDeactivateReasonScreenResult(
                reason = requireNotNull(state.contentsOrNull()?.reason?.getBackendString()),
                comment = state.requireContents().comment,
            ),
        )
    }

    /**
     * Only the Updated state can proceed. With OTHER, a comment of "  " gives false, and "ok"
     * while still editing gives false. After onCommentChanged("ok") clears the flag, the result is
     * true.
     */
    override fun canProceed(): Boolean {
        return when (val typedState = state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                // "Other" additionally needs a non-blank comment that is no longer being edited
                (typedState.contents.reason != null) && (typedState.contents.reason != RentalAdEditDeactivateReasonReasons.OTHER || (typedState.contents.comment.isNotBlank() && !typedState.contents.textInputEditionInProgress))
            }
            else -> false
        }
    }
}
