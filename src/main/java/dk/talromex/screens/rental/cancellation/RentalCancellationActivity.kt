/*
 * Renders the rental cancellation screen from contents the presenter supplies and sends user
 * actions back to it. Each showContents call redraws four parts: the description, the read-more
 * cell, the fee section and the message field. Text and images depend on whether the user is on
 * the owner or renter side and on whether a cancellation fee exists. Typing in the message field
 * goes through a delayed text watcher, which reports when an edit starts and what the settled text
 * is; the presenter then pushes new contents back here. The watcher is detached while the activity
 * writes the text itself, so that round trip does not loop.
 */
package dk.talromex.screens.rental.cancellation

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.RentalSide
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRentalCancellationInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.component.abstracts.AbstractButton

/**
 * Binds the generic screen base to this screen's args, contents, binding, presenter and view
 * types; the presenter reaches back into the activity through RentalCancellationScreenView.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalCancellationActivity :
    Hilt_RentalCancellationActivity<
        RentalCancellationScreenArgs,
        RentalCancellationScreenContents,
        ActivityRentalCancellationInnerContentsBinding,
        RentalCancellationPresenter,
        RentalCancellationScreenView
    >(),
    RentalCancellationScreenView {
    override val argsClass: Class<RentalCancellationScreenArgs>
        get() = RentalCancellationScreenArgs::class.java

    // An anonymous subclass captures the full generic contents type at runtime, which a plain
    // class literal would lose to erasure.
    override val stateTypeReference: TypeReference<ScreenState<RentalCancellationScreenContents>> =
        object : TypeReference<ScreenState<RentalCancellationScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    // Passing true attaches the inflated layout straight into the base's container, so it must not
    // be added to that container a second time.
    override fun inflateInnerContentsBinding(): ActivityRentalCancellationInnerContentsBinding =
        ActivityRentalCancellationInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )

    override fun showContents(contents: RentalCancellationScreenContents) {
        super.showContents(contents)

        showDescription(contents)
        showReadMoreCell(contents)
        showCancellationFeeCell(contents)
        showMessageToOwnerSection(
            contents.peerName,
            contents.messageToOwner,
            contents.messageToOwnerEditionInProgress
        )
    }

    // On the owner side the fee description becomes the cell title; on the renter side a fixed
    // title is used and the description becomes the subtitle. A zero amount leaves the value
    // empty, so a fee of 0 shows only text while a fee of 25.00 shows its formatted amount. With
    // no fee, nothing inside the cell is touched and the also block hides the whole section.
    private fun showCancellationFeeCell(
        contents: RentalCancellationScreenContents
    ) = when (contents.side) {
        RentalSide.OWNER -> {
            contents.cancellationFee?.let {
                innerContentsBinding.cancellationFeeCell.setTitle(it.description)
                innerContentsBinding.cancellationFeeCell.setValue(
                    if (it.fee.amount.floatValue != 0f) CurrencyUtils.format(it.fee) else null
                )
            }
        }

        RentalSide.RENTER -> {
            innerContentsBinding.cancellationFeeCell.setTitle(L10n.Rental.Cancelling.Renter.descriptionTitle)
            contents.cancellationFee?.let {
                innerContentsBinding.cancellationFeeCell.setSubtitle(it.description)
                innerContentsBinding.cancellationFeeCell.setValue(
                    if (it.fee.amount.floatValue != 0f) CurrencyUtils.format(it.fee) else null
                )
            }
        }
    }.also {
        // When cancellationFee is null, the title is GONE.
        innerContentsBinding.cancellationFeeSectionTitle.visibility = if (contents.cancellationFee != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The fee cell is hidden along with the section title, so a fee shows whenever one is
        // present. This must run after the title's visibility is set.
        innerContentsBinding.cancellationFeeCell.visibility = innerContentsBinding.cancellationFeeSectionTitle.visibility
    }

    // The owner text depends only on the side. A renter sees the peer-named text when a fee exists
    // and the no-fee text otherwise. The image follows the side alone.
    private fun showDescription(contents: RentalCancellationScreenContents) {
        innerContentsBinding.descriptionCell.setBody(
            when {
                contents.side == RentalSide.OWNER -> {
                    L10n.Rental.Cancelling.Owner.description(contents.peerName, L10n.App.name)
                }

                contents.side == RentalSide.RENTER && contents.cancellationFee != null -> {
                    L10n.Rental.Cancelling.Renter.description(contents.peerName)
                }

                else -> {
                    L10n.Rental.Cancelling.Renter.descriptionNoFee
                }
            }
        )

        innerContentsBinding.descriptionCell.setImage(
            when (contents.side) {
                RentalSide.OWNER -> Assets.Rental.Cancellation.owner.drawableResId
                RentalSide.RENTER -> Assets.Rental.Cancellation.renter.drawableResId
            }
        )
    }

    /**
     * The text watcher is removed while the text is set, so the presenter is not notified of its own update.
     */
    private fun showMessageToOwnerSection(
        peerName: String,
        messageToOwner: String,
        messageToOwnerEditionInProgress: Boolean
    ) {
        // Overwrites the field only when the user is not mid-edit and the text actually differs,
        // so contents echoed back from the presenter never clobber text that is still being typed.
        if (!messageToOwnerEditionInProgress &&
            messageToOwner != innerContentsBinding.messageToOwnerTextAreaCell.text
        ) {
            innerContentsBinding.messageToOwnerTextAreaCell.removeTextChangedListener(messageToOwnerDelayedTextWatcher)

            // Save cursor position
            val selectionStart = innerContentsBinding.messageToOwnerTextAreaCell.selectionStart
            val selectionEnd = innerContentsBinding.messageToOwnerTextAreaCell.selectionEnd

            innerContentsBinding.messageToOwnerTextAreaCell.text = messageToOwner

            // Restore cursor position
            innerContentsBinding.messageToOwnerTextAreaCell.setSelection(selectionStart, selectionEnd)

            innerContentsBinding.messageToOwnerTextAreaCell.addTextChangedListener(messageToOwnerDelayedTextWatcher)
        }
        // The hint is refreshed on every call, outside the guard above, because it depends only on
        // the peer name.
        innerContentsBinding.messageToOwnerTextAreaCell.setHint(L10n.Rental.CancelConfirmation.placeholder(peerName))
    }

    private fun showReadMoreCell(contents: RentalCancellationScreenContents) {
        // Shown only when a fee with a more-info link exists; this matches onReadMoreCellClicked
        // in the presenter, which does nothing without a link.
        innerContentsBinding.readMoreCell.visibility = if (contents.cancellationFee?.moreInfoUrl != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // One instance is shared by onCreate and showMessageToOwnerSection, and removing the listener
    // works only because this same object is passed back. Its lambdas read presenter when they
    // fire, not when the field is built.
    private val messageToOwnerDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { presenter.onMessageToOwnerEditionStarted() },
        onTextChanged = { presenter.onMessageToOwnerChanged(it) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clicks are forwarded without checks; the cell is visible only when a link exists, so the
        // presenter normally has a URL to open.
        innerContentsBinding.readMoreCell.setOnClickListener {
            presenter.onReadMoreCellClicked()
        }

        // The button is styled once here; showContents never changes its title or colour.
        with(actionButton) {
            setTitle(L10n.Rental.Booking.cancel)
            setColor(AbstractButton.Color.RED)
        }

        // Attached once per creation; showMessageToOwnerSection detaches and reattaches it around
        // its own writes.
        innerContentsBinding.messageToOwnerTextAreaCell.addTextChangedListener(messageToOwnerDelayedTextWatcher)
    }
}
