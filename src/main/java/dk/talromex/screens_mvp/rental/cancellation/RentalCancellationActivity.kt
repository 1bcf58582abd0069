/*
 * Renders the rental cancellation screen from contents supplied by the presenter and sends user
 * actions back to it. Each showContents call fills four areas in turn: the description text and
 * image, the read-more cell, the cancellation fee cell and the message-to-owner text area. Typing
 * in the text area goes through a watcher that reports when editing starts and then the changed
 * text. The presenter's new state comes back through showContents, which rewrites the text area
 * only when no edit is in progress and the text differs. onCreate wires the read-more click,
 * styles the action button as a red cancel button and attaches the watcher for the first time.
 */
package dk.talromex.screens_mvp.rental.cancellation

import android.os.Bundle
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.RentalSide
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRentalCancellationInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.rental.cancellation.RentalCancellationPresenter
import dk.talromex.screens.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.screens.rental.cancellation.RentalCancellationScreenContents
import dk.talromex.screens.rental.cancellation.RentalCancellationScreenView
import dk.talromex.utils.L10n
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.component.abstracts.AbstractButton

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalCancellationActivity : Hilt_RentalCancellationActivity<RentalCancellationScreenArgs, RentalCancellationScreenContents, ActivityRentalCancellationInnerContentsBinding, RentalCancellationPresenter, RentalCancellationScreenView>(), RentalCancellationScreenView {
    override val argsClass: Class<RentalCancellationScreenArgs> = RentalCancellationScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalCancellationScreenContents> available at runtime, which a plain class
     * literal cannot do.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalCancellationScreenContents>> = object : TypeReference<ScreenState<RentalCancellationScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * This watcher is detached and reattached in showMessageToOwnerSection, so text set from
     * presenter state is not sent back to the presenter as a user change.
     */
    private val messageToOwnerDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { presenter.onMessageToOwnerEditionStarted() },
    ) { text ->
        presenter.onMessageToOwnerChanged(message = text)
    }

    override fun inflateInnerContentsBinding(): ActivityRentalCancellationInnerContentsBinding {
        // Passing true attaches the inflated layout to innerContentsLayoutContainer right away.
        return ActivityRentalCancellationInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: RentalCancellationScreenContents) {
        super.showContents(contents)
        showDescription(contents)
        showReadMoreCell(contents)
        showCancellationFeeCell(contents)
        showMessageToOwnerSection(
            peerName = contents.peerName,
            messageToOwner = contents.messageToOwner,
            messageToOwnerEditionInProgress = contents.messageToOwnerEditionInProgress,
        )
    }

    private fun showCancellationFeeCell(screenContents: RentalCancellationScreenContents) {
        when (screenContents.side) {
            // For the owner, the fee description becomes the cell title. With no fee the cell is
            // left untouched and is hidden below.
            RentalSide.OWNER -> screenContents.cancellationFee?.let { cancellationFeeData ->
                innerContentsBinding.cancellationFeeCell.title = cancellationFeeData.description
                // A zero amount leaves the value empty, so only the description shows. For
                // example, an amount of 0.0 gives null, while any other amount is formatted by
                // CurrencyUtils.
                innerContentsBinding.cancellationFeeCell.value = if (cancellationFeeData.fee.amount.floatValue == 0.0F) null else CurrencyUtils.format(cancellationFeeData.fee, logger)
            }
            RentalSide.RENTER -> {
                // For the renter, the title is a fixed text that is set even without a fee, and
                // the fee description goes into the subtitle instead.
                innerContentsBinding.cancellationFeeCell.title = L10n.Rental.Cancelling.Renter.descriptionTitle
                screenContents.cancellationFee?.let { cancellationFeeData ->
                    innerContentsBinding.cancellationFeeCell.subtitle = cancellationFeeData.description
                    innerContentsBinding.cancellationFeeCell.value = if (cancellationFeeData.fee.amount.floatValue == 0.0F) null else CurrencyUtils.format(cancellationFeeData.fee, logger)
                }
            }
        }
        // Without a fee, both the fee title and the fee cell are hidden.
        innerContentsBinding.cancellationFeeSectionTitle.isVisible = screenContents.cancellationFee != null
        // The cell copies the title's visibility, so a null fee hides both views (GONE) and a
        // present fee shows both.
        innerContentsBinding.cancellationFeeCell.visibility = innerContentsBinding.cancellationFeeSectionTitle.visibility
    }

    private fun showDescription(screenContents: RentalCancellationScreenContents) {
        innerContentsBinding.descriptionCell.setBody(
            when {
                // The branch order matters. The owner text ignores the fee, the renter text with
                // the peer name needs a fee, and a renter without a fee falls through to
                // descriptionNoFee.
                screenContents.side == RentalSide.OWNER -> {
                    L10n.Rental.Cancelling.Owner.description(screenContents.peerName, L10n.App.name)
                }
                screenContents.side == RentalSide.RENTER && screenContents.cancellationFee != null -> {
                    L10n.Rental.Cancelling.Renter.description(screenContents.peerName)
                }
                else -> {
                    L10n.Rental.Cancelling.Renter.descriptionNoFee
                }
            }
        )
        innerContentsBinding.descriptionCell.setImage(
            when (screenContents.side) {
                RentalSide.OWNER -> Assets.Rental.Cancellation.owner
                RentalSide.RENTER -> Assets.Rental.Cancellation.renter
            }.drawableResId,
        )
    }

    private fun showMessageToOwnerSection(peerName: String, messageToOwner: String, messageToOwnerEditionInProgress: Boolean) {
        // The text is not rewritten while the user is editing, so older presenter state cannot
        // overwrite what is being typed. When the text already matches, the cursor is not reset.
        if (!messageToOwnerEditionInProgress && messageToOwner != innerContentsBinding.messageToOwnerTextAreaCell.text) {
            // Detach the watcher so that setting the text here is not reported as a user edit
            innerContentsBinding.messageToOwnerTextAreaCell.removeTextChangedListener(messageToOwnerDelayedTextWatcher)
            // The current selection is saved so the cursor can be restored after the text is
            // replaced.
            val selectionStartingPosition = innerContentsBinding.messageToOwnerTextAreaCell.selectionStart
            val selectionEndingPosition = innerContentsBinding.messageToOwnerTextAreaCell.selectionEnd
            innerContentsBinding.messageToOwnerTextAreaCell.text = messageToOwner
            innerContentsBinding.messageToOwnerTextAreaCell.setSelection(selectionStartingPosition, selectionEndingPosition)
            // Reattaching the watcher makes later typing reach the presenter again.
            innerContentsBinding.messageToOwnerTextAreaCell.addTextChangedListener(messageToOwnerDelayedTextWatcher)
        }
        // The hint is set on every call because it depends on peerName, which can change between
        // contents.
        innerContentsBinding.messageToOwnerTextAreaCell.hint = L10n.Rental.CancelConfirmation.placeholder(peerName)
    }

    private fun showReadMoreCell(screenContents: RentalCancellationScreenContents) {
        // The cell is hidden both when there is no fee and when the fee has no moreInfoUrl.
        innerContentsBinding.readMoreCell.isVisible = screenContents.cancellationFee?.moreInfoUrl != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click is only forwarded, and the presenter decides what happens next.
        innerContentsBinding.readMoreCell.setOnClickListener {
            presenter.onReadMoreCellClicked()
        }
        actionButton.title = L10n.Rental.Booking.cancel
        actionButton.setColor(AbstractButton.Color.RED)
        // This is the watcher's first attachment. After this, showMessageToOwnerSection only
        // removes it and adds it back around its own text updates.
        innerContentsBinding.messageToOwnerTextAreaCell.addTextChangedListener(messageToOwnerDelayedTextWatcher)
    }
}
