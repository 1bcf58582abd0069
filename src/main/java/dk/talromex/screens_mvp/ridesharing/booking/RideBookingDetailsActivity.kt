/*
 * Shows a ride booking form built from presenter-supplied contents: route, seat count, price per
 * seat, a note field and a total-price summary. It also sends the user's edits back to the
 * presenter. The presenter pushes each new state through showContents, which redraws every
 * section. The listeners attached in onCreate report seat, price, message and button events to
 * presenter methods, and the presenter answers with fresh contents. The message field's text
 * watcher is shared state: showMessage detaches it while writing text so that the update does not
 * loop back to the presenter.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenContents
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenView
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityRideBookingDetailsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.spaceParagraphs
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.component.TextAreaCell

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RideBookingDetailsActivity :
    Hilt_RideBookingDetailsActivity<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents, ActivityRideBookingDetailsInnerContentsBinding, RideBookingDetailsPresenter, RideBookingDetailsScreenView>(),
    RideBookingDetailsScreenView {

    override val argsClass = RideBookingDetailsScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RideBookingDetailsScreenContents> at runtime, which Jackson needs to deserialize
     * the nested contents; a plain class literal would lose the type argument.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideBookingDetailsScreenContents>> =
        object : TypeReference<ScreenState<RideBookingDetailsScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType = ScreenToolbarType.MODAL

    /**
     * Passing true attaches the inflated layout to innerContentsLayoutContainer as it is inflated.
     */
    override fun inflateInnerContentsBinding(): ActivityRideBookingDetailsInnerContentsBinding =
        ActivityRideBookingDetailsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * The base class handles its part of the contents first, then each section is redrawn from the
     * same contents object.
     */
    override fun showContents(contents: RideBookingDetailsScreenContents) {
        super.showContents(contents)
        showRoute(contents)
        showSeats(contents)
        showPricing(contents)
        showMessage(contents)
    }

    /**
     * The lambdas read presenter only when they fire, so building this watcher during field
     * initialization does not touch the presenter.
     */
    private val messageDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { presenter.onTextInputStarted() },
        onTextChanged = { message -> presenter.onMessageChanged(message) },
    )

    private fun showMessage(contents: RideBookingDetailsScreenContents) =
        innerContentsBinding.run {
            // While the user is typing, the field is left alone so that a presenter message
            // lagging behind the keystrokes cannot overwrite it.
            if (!contents.userInputInProgress) {
                // Text is written only when it differs, which avoids needless cursor resets and
                // watcher churn.
                if (contents.message != messageCell.text) {
                    // Detach the watcher so the programmatic update is not reported back as user input
                    messageCell.removeTextChangedListener(messageDelayedTextWatcher)
                    // The selection is captured before the text is replaced and restored
                    // afterwards, so the cursor stays where the user left it.
                    val selectionStart = messageCell.selectionStart
                    val selectionEnd = messageCell.selectionEnd
                    messageCell.text = contents.message
                    messageCell.setSelection(selectionStart, selectionEnd)
                    messageCell.addTextChangedListener(messageDelayedTextWatcher)
                }
            }
            // A required note marks the cell as REQUIRED and shows the explanatory text; otherwise
            // both return to normal.
            messageCell.state =
                if (contents.rideBookingRouteData.isNoteRequired) {
                    TextAreaCell.State.REQUIRED
                } else {
                    TextAreaCell.State.NORMAL
                }
            textViewPartRideNote.isVisible = contents.rideBookingRouteData.isNoteRequired
        }

    private fun showPricing(contents: RideBookingDetailsScreenContents) {
        // An editable price appears as a stepper bounded by the minimum, maximum and step from
        // priceSettings, with every amount as an int; the read-only price cell is hidden.
        if (contents.rideBookingRouteData.isPriceEditable) {
            innerContentsBinding.pricePerSeatStepperCell.min =
                contents.rideBookingRouteData.priceSettings.minimum.amount.intValue
            innerContentsBinding.pricePerSeatStepperCell.max =
                contents.rideBookingRouteData.priceSettings.maximum.amount.intValue
            innerContentsBinding.pricePerSeatStepperCell.stepSize =
                contents.rideBookingRouteData.priceSettings.step.amount.intValue
            innerContentsBinding.pricePerSeatStepperCell.updateStep(
                contents.rideBookingRouteData.pricePerSeat.amount.intValue,
            )
            innerContentsBinding.pricePerSeatStepperCell.setTitle(
                L10n.Ride.Create.Details.PricePerSeat.title(
                    CurrencyUtils.format(
                        contents.rideBookingRouteData.pricePerSeat,
                    ),
                ),
            )
            innerContentsBinding.pricePerSeatStepperCell.isVisible = true
            innerContentsBinding.priceCell.isGone = true
        } else {
            val value =
                if (contents.rideBookingRouteData.pricePerSeat.amount.intValue > 0) {
                    CurrencyUtils.format(contents.rideBookingRouteData.pricePerSeat)
                } else {
                    L10n.Ride.Detail.priceFree
                }
            innerContentsBinding.priceCell.value = value
            innerContentsBinding.priceCell.isVisible = true

            innerContentsBinding.pricePerSeatStepperCell.isGone = true
        }
        // The flexible-pricing footer needs both conditions; an editable price without leg pricing
        // hides it.
        if (contents.rideBookingRouteData.isPriceEditable && contents.rideBookingRouteData.hasLegPricing) {
            innerContentsBinding.pricePerSeatSectionFooter.text =
                L10n.Ride.Booking.Option.Section.Price.footerFlex(L10n.App.name)
            innerContentsBinding.pricePerSeatSectionFooter.isVisible = true
        } else {
            innerContentsBinding.pricePerSeatSectionFooter.isGone = true
        }
        // The summary total comes from ridePricing, not from pricePerSeat. It shows a loading
        // state while updatingRidePricing is true.
        innerContentsBinding.bottomSummary.setTitle(
            L10n.Ride.Booking.Order.price(
                CurrencyUtils.format(contents.ridePricing.priceAmount, contents.ridePricing.currencyCode),
            ),
        )
        innerContentsBinding.bottomSummary.isLoading = contents.updatingRidePricing
    }

    private fun showRoute(contents: RideBookingDetailsScreenContents) {
        // The ride's own endpoints are passed together with the matched pickup and dropoff for
        // this booking.
        innerContentsBinding.routeView.render(
            contents.rideBookingRouteData.departureDateTime,
            contents.rideBookingRouteData.rideFrom,
            contents.rideBookingRouteData.rideTo,
            emptyList(),
            contents.matchedPickup,
            contents.matchedDropoff,
        )
    }

    private fun showSeats(contents: RideBookingDetailsScreenContents) {
        // Seats can range from 1 to availableSeats, and the cell is then moved to the current
        // seatsCount.
        innerContentsBinding.seatsCountCell.min = 1
        innerContentsBinding.seatsCountCell.max = contents.rideBookingRouteData.availableSeats
        innerContentsBinding.seatsCountCell.updateStep(
            step = contents.seatsCount,
        )
        // The title is built from the step the cell holds after updateStep. For example, step 1
        // gives the singular label with "1", and 3 gives the plural label with "3".
        innerContentsBinding.seatsCountCell.step.run {
            innerContentsBinding.seatsCountCell.setTitle(
                if (this == 1) {
                    L10n.Shared.Seats.singular(this.toString())
                } else {
                    L10n.Shared.Seats.plural(this.toString())
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        innerContentsBinding.messageCell.addTextChangedListener(messageDelayedTextWatcher)
        // The immediate listener reports every change while the price is being adjusted; the
        // debounced one reports the settled value.
        innerContentsBinding.pricePerSeatStepperCell.countChangedListener = { presenter.onPricePerSeatChanging(it) }
        innerContentsBinding.pricePerSeatStepperCell.debouncedCountChangedListener = { presenter.onPricePerSeatChanged(it) }
        // The debounced price listener fires only after 300 ms with no further change.
        innerContentsBinding.pricePerSeatStepperCell.debounceDelayMillis = 300L
        // The seat count has no debounce, so each change reaches the presenter at once.
        innerContentsBinding.seatsCountCell.countChangedListener = { presenter.onSeatsCountChanged(it) }
        innerContentsBinding.bottomSummary.setOnClickListener { presenter.onBottomSummaryClicked() }
        innerContentsBinding.proceedButton.setDividerVisibility(View.GONE)
        innerContentsBinding.proceedButton.setOnClickListener { presenter.onActionButtonClicked() }
        // The proceed button is linked to the scroll view, with bottomSummary passed as a synced
        // view.
        innerContentsBinding.proceedButton.enableSmartScroll(
            nestedScrollView = innerContentsBinding.nestedScrollView,
            syncedViews = listOf(innerContentsBinding.bottomSummary),
        )
    }

    override fun scrollToMessageView() {
        // Scrolls vertically to the message cell's bottom edge, measured within its parent, so
        // that the note field comes into view.
        innerContentsBinding.nestedScrollView.smoothScrollTo(0, innerContentsBinding.messageCell.bottom)
    }

    override fun showPartialRouteInformationDialog() {
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .run {
                val partialRouteInfo = L10n.Ride.Booking.PartialRouteInformation
                setTitle(partialRouteInfo.title)
                // The dialog cannot be dismissed with Back or an outside tap; only the positive
                // button, whose null listener just closes it, ends it.
                setCancelable(false)
                // The two body paragraphs are joined with a newline before spaceParagraphs is
                // applied.
                setMessage(spaceParagraphs("${partialRouteInfo.bodyParagraph1}\n${partialRouteInfo.bodyParagraph2}"))
                setPositiveButton(partialRouteInfo.action, null)
                show()
            }
    }

    override fun updateActionButton(enabled: Boolean) {
        // The inline proceed button follows the same enabled state that is passed to the base
        // class.
        super.updateActionButton(enabled)
        innerContentsBinding.proceedButton.isEnabled = enabled
    }
}
