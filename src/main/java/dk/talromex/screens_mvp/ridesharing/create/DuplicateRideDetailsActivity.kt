/*
 * Shows and edits the details of a ride being duplicated: route, departure dates, price per seat
 * with suggestion alerts, seats, luggage, a comment to passengers and a payment facilitator
 * agreement checkbox. The activity is a passive view. The presenter pushes a
 * DuplicateRideDetailsScreenContents snapshot into showContents, which redraws every section from
 * it. Listeners wired once in onCreate send each user action back to the presenter. A date picker
 * result arrives through onActivityResult and is read with objectMapper before reaching the
 * presenter, and booking conflicts are shown through showConflictDialog.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsPresenter
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenContents
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.databinding.ActivityDuplicateRideDetailsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.getCityOrNameIfBlank
import dk.talromex.screens.ridesharing.create.getAlertForPrice
import dk.talromex.utils.extensions.getPresentationName
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.StepperCell
import java.time.ZoneId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generic arguments bind the base screen to its args, contents, binding, presenter and view
 * types. The activity also implements the view interface, so the presenter can call it directly.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class DuplicateRideDetailsActivity : Hilt_DuplicateRideDetailsActivity<
        DuplicateRideDetailsScreenArgs,
        DuplicateRideDetailsScreenContents,
        ActivityDuplicateRideDetailsInnerContentsBinding,
        DuplicateRideDetailsPresenter,
        DuplicateRideDetailsScreenView>(), DuplicateRideDetailsScreenView {

    /**
     * Each call redraws every section from the whole snapshot, so each show method must give the
     * same result when called again with the same contents. super runs first, before any section
     * is touched.
     */
    override fun showContents(contents: DuplicateRideDetailsScreenContents) {
        super.showContents(contents)

        showCoronaNotice(contents)
        showWaypoints(contents)
        showDateTimes(contents)
        showPricing(contents)
        showCarDetails(contents)
        showCommentToPassengers(contents)
        showPaymentFacilitatorAgreementCheckBox(contents)
    }

    /**
     * Called before forwarding most actions from other controls, so the comment field stops
     * holding focus while another part of the form changes.
     */
    private fun clearCommentToPassengersFocus() {
        innerContentsBinding.commentToPassengersTextAreaCell.clearFocus()
    }

    /**
     * Runs once from onCreate, after super.onCreate, so innerContentsBinding and presenter are in
     * place when the listeners are attached.
     */
    private fun setupListeners() {
        innerContentsBinding.apply {
            dateTimesCell.setOnClickListener {
                clearCommentToPassengersFocus()
                presenter.onDateTimesClicked()
            }
            priceSectionTitle.setQuestionMarkClickListener {
                clearCommentToPassengersFocus()
                presenter.onPriceInfoClicked()
            }
            // The plain listener forwards every count change to onPriceChanging. The debounced
            // one, with the 300 ms delay set just below, forwards to onPriceChanged. Only the
            // plain listener clears the comment focus.
            priceStepperCell.setCountChangedListener { count ->
                clearCommentToPassengersFocus()
                presenter.onPriceChanging(count)
            }
            priceStepperCell.setDebouncedCountChangedListener { count ->
                presenter.onPriceChanged(count)
            }
            priceStepperCell.debounceDelayMillis = 300L

            seatsCountCell.setCountChangedListener { count ->
                clearCommentToPassengersFocus()
                presenter.onSeatsCountChanged(count)
            }
            luggageCell.setOnClickListener {
                clearCommentToPassengersFocus()
                presenter.onSelectLuggageClicked()
            }

            // The same watcher instance is detached and reattached in showCommentToPassengers,
            // which is why it is kept as a single field.
            commentToPassengersTextAreaCell.addTextChangedListener(commentToPassengersDelayedTextWatcher)

            paymentFacilitatorAgreementCheckBox.setCheckedChangeListener { isChecked ->
                clearCommentToPassengersFocus()
                presenter.onPaymentFacilitatorAgreementChecked(isChecked)
            }
            paymentFacilitatorAgreementLink.setOnClickListener {
                clearCommentToPassengersFocus()
                presenter.onPaymentFacilitatorAgreementLinkClicked()
            }
        }
    }

    /**
     * Acts only on request code 91 with RESULT_OK, so cancelled or unrelated results are ignored.
     * requireNotNull throws if an OK result has no EXTRA_RESULT string. That string is read as
     * JSON into MultiDateSingleTimePickerScreenResult, and its dates go to the presenter.
     */
    @Deprecated("Deprecated in Android SDK")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 91 && resultCode == Activity.RESULT_OK) {
            val result: MultiDateSingleTimePickerScreenResult = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
            presenter.onDateTimesSelected(result.dateTimes)
        }
    }

    /**
     * setupListeners must follow super.onCreate. The action button is relabelled with the save
     * text for this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        actionButton.setTitle(L10n.Ride.Detail.save)
    }

    /**
     * The conflicting date time is first converted to the device's default zone. Its time part is
     * then formatted SMALL and its date part MEDIUM, and both go into the message. The positive
     * button has a null listener, so it only dismisses the dialog.
     */
    override fun showConflictDialog(conflictDateTime: BackendDateTime) {
        val timeZoneId = ZoneId.systemDefault()
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.Ride.SelectDates.AlreadyBooked.title)
            .setMessage(
                with(DateAndTimeFormattingExtensions) {
                    L10n.Ride.SelectDates.AlreadyBooked.message(
                        conflictDateTime.toLocalizedDateTime(timeZoneId).toBackendTime().toPresentationString(FormattingSize.SMALL),
                        conflictDateTime.toLocalizedDateTime(timeZoneId).toBackendDate().toPresentationString(
                            timeZoneId,
                            FormattingSize.MEDIUM,
                        )
                    )
                }
            )
            .setPositiveButton(L10n.Ride.SelectDates.AlreadyBooked.buttonTitle, null)
            .show()
    }

    override val argsClass: Class<DuplicateRideDetailsScreenArgs> = DuplicateRideDetailsScreenArgs::class.java

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * An anonymous TypeReference keeps the generic ScreenState<DuplicateRideDetailsScreenContents>
     * type for Jackson, which a plain Class object cannot carry because of type erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<DuplicateRideDetailsScreenContents>>() {}

    /**
     * Inflates with attachToParent set to true, so the inner layout is added directly into
     * innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding() = ActivityDuplicateRideDetailsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * The first lambda reports that editing began, and the trailing one passes the updated comment
     * text to the presenter. presenter is only read inside the lambdas, so it is not touched while
     * the field is initialised.
     */
    private val commentToPassengersDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(onEditionStarted = { presenter.onTextInputStarted() }) { presenter.onCommentToPassengersUpdated(it) }

    /**
     * min is set before max and the current count. The title then reads the cell's step back
     * instead of using count, so it shows whatever value the cell holds after updateStep. A step
     * of 1 uses the singular text; for example, 3 gives plural("3").
     */
    private fun showCarDetails(contents: DuplicateRideDetailsScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents
        val count = rideDraftContents.seatsCount
        val max = rideDraftContents.seatsMax

        innerContentsBinding.seatsCountCell.min = 1
        innerContentsBinding.seatsCountCell.max = max
        innerContentsBinding.seatsCountCell.updateStep(count)
        val seatsCount = innerContentsBinding.seatsCountCell.step
        innerContentsBinding.seatsCountCell.setTitle(
            if (seatsCount == 1) {
                L10n.Shared.Seats.singular(seatsCount.toString())
            } else {
                L10n.Shared.Seats.plural(seatsCount.toString())
            }
        )

        innerContentsBinding.luggageCell.setText(rideDraftContents.luggage.getPresentationName())
    }

    private fun showCommentToPassengers(contents: DuplicateRideDetailsScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents

        val notes = rideDraftContents.notes

        // The field is only overwritten when the user is not typing and the text actually differs.
        // The watcher is removed first so the programmatic setText is not reported to the
        // presenter as an edit. The selection is saved and restored so the cursor does not jump.
        if (!contents.userInputInProgress && (notes != innerContentsBinding.commentToPassengersTextAreaCell.text)) {
            innerContentsBinding.commentToPassengersTextAreaCell.removeTextChangedListener(commentToPassengersDelayedTextWatcher)
            val selectionStart: Int = innerContentsBinding.commentToPassengersTextAreaCell.selectionStart
            val selectionEnd: Int = innerContentsBinding.commentToPassengersTextAreaCell.selectionEnd

            innerContentsBinding.commentToPassengersTextAreaCell.setText(notes)

            innerContentsBinding.commentToPassengersTextAreaCell.setSelection(
                selectionStart,
                selectionEnd
            )
            innerContentsBinding.commentToPassengersTextAreaCell.addTextChangedListener(commentToPassengersDelayedTextWatcher)
        }
    }

    /**
     * Only the cell's visibility comes from showCoronaLimitation. The section and footer views
     * copy it, so all three show or hide together.
     */
    private fun showCoronaNotice(contents: DuplicateRideDetailsScreenContents) {
        innerContentsBinding.coronaNoticeCell.setVisibility(
            if (contents.rideDuplicateDetails.showCoronaLimitation) View.VISIBLE else View.GONE
        )

        innerContentsBinding.coronaNoticeSectionView.setVisibility(innerContentsBinding.coronaNoticeCell.visibility)
        innerContentsBinding.coronaNoticeFooterView.setVisibility(innerContentsBinding.coronaNoticeCell.visibility)
    }

    /**
     * No dates gives null text. Exactly one date uses the MEDIUM format if it fits on a single
     * line in the cell, and falls back to SMALL otherwise. Several dates show a count instead; for
     * example, four dates give multipleDatesSelected("4").
     */
    private fun showDateTimes(contents: DuplicateRideDetailsScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents
        val departureDate = rideDraftContents.dateTimes

        innerContentsBinding.dateTimesCell.setText(
            when {
                departureDate.isEmpty() -> null
                departureDate.count() == 1 -> {
                    val timeZoneId = ZoneId.systemDefault()
                    val dateTime = departureDate.first().toLocalizedDateTime(timeZoneId)
                    val fullTextPresentation = with(DateAndTimeFormattingExtensions) {
                        dateTime.toPresentationString(timeZoneId, FormattingSize.MEDIUM)
                    }
                    if (innerContentsBinding.dateTimesCell.willTextFitInWidthSingleLine(fullTextPresentation)) {
                        fullTextPresentation
                    } else {
                        with(DateAndTimeFormattingExtensions) {
                            dateTime.toPresentationString(timeZoneId, FormattingSize.SMALL)
                        }
                    }
                }
                else -> L10n.Ride.Create.Departure.multipleDatesSelected(departureDate.count().toString())
            }
        )
    }

    /**
     * The checkbox, link and spacing all follow showPfa, so they appear or disappear as one group.
     */
    private fun showPaymentFacilitatorAgreementCheckBox(contents: DuplicateRideDetailsScreenContents) {
        val duplicateRideDetails = contents.rideDuplicateDetails
        val showAgreement = duplicateRideDetails.showPfa

        innerContentsBinding.paymentFacilitatorAgreementCheckBox.visibility = if (showAgreement) View.VISIBLE else View.GONE
        innerContentsBinding.paymentFacilitatorAgreementLink.visibility = if (showAgreement) View.VISIBLE else View.GONE
        innerContentsBinding.paymentFacilitatorAgreementSpacing.visibility = if (showAgreement) View.VISIBLE else View.GONE
    }

    /**
     * The stepper bounds, step size and current value are taken from the pricing Money amounts as
     * ints. The title shows the price and the subtitle shows the earnings, both formatted by
     * CurrencyUtils. The alert for the current price is looked up in the suggestion's alerts; a
     * null alert hides the warning.
     */
    private fun showPricing(contents: DuplicateRideDetailsScreenContents) {
        val priceSuggestion = contents.ridePriceSuggestion

        val duplicateRideDetails = contents.rideDuplicateDetails
        val pricing = duplicateRideDetails.pricing

        innerContentsBinding.priceStepperCell.allowFree = pricing.allowFree
        innerContentsBinding.priceStepperCell.min = pricing.minimum.amount.intValue
        innerContentsBinding.priceStepperCell.max = pricing.maximum.amount.intValue
        innerContentsBinding.priceStepperCell.stepSize = pricing.step.amount.intValue
        innerContentsBinding.priceStepperCell.updateStep(pricing.price.amount.intValue)
        innerContentsBinding.priceStepperCell.setTitle(
            L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricing.price, logger))
        )
        innerContentsBinding.priceStepperCell.setSubtitle(
            L10n.Ride.Create.Details.PricePerSeat.subtitle(CurrencyUtils.format(pricing.earnings, logger))
        )

        priceSuggestion.alerts.getAlertForPrice(pricing.price.amount.intValue).let { alert ->
            updatePriceWarning(alert?.level, priceSuggestion.suggestion)
        }
    }

    /**
     * first() and last() throw on an empty list, so at least one waypoint is required.
     * Intermediate stops are shown only when there are more than two waypoints. For example, A, B,
     * C, D gives start A, end D and "B, C" wrapped by L10n.RideDataView.by.
     */
    private fun showWaypoints(contents: DuplicateRideDetailsScreenContents) {
        val rideDraftContents = contents.rideDraftUIContents
        val waypoints = rideDraftContents.geocodedWaypoints

        // Mandatory
        val startOfRide = waypoints.first().getCityOrNameIfBlank()
        val endOfRide = waypoints.last().getCityOrNameIfBlank()

        // Optional
        val waypointsFormatted = if (waypoints.size > 2) {
            val pickupAndDropOffWaypoints = waypoints.subList(1, waypoints.size - 1)
            val allIntermediatePointsFormatted = pickupAndDropOffWaypoints
                .map(GeocodedWaypoint::getCityOrNameIfBlank)
                .joinToString(", ")
            L10n.RideDataView.by(allIntermediatePointsFormatted)
        } else {
            null
        }

        innerContentsBinding.routeSummaryView.bind(
            startOfRide,
            endOfRide,
            waypointsFormatted
        )
    }

    /**
     * A non-null level shows the warning cell. Its text is built from the formatted suggested
     * price, and its highlight and the stepper title colour depend on the level. A null level
     * resets the title to black and hides the cell, which clears any warning left from an earlier
     * update because the views persist.
     */
    private fun updatePriceWarning(alertLevel: RidePriceSuggestion.Alert.AlertLevel?, priceSuggestion: Money) {
        if (alertLevel != null) {
            val alertCellTextColor: HighlightMode
            val stepperTextColor: StepperCell.TextColor
            val text: String

            // The when covers every AlertLevel, and each branch must assign all three vals before
            // they are used. A new level added to the enum would need its own branch here.
            when (alertLevel) {
                RidePriceSuggestion.Alert.AlertLevel.LOW -> {
                    // LOW uses the INFO highlight with a black stepper title.
                    alertCellTextColor = HighlightMode.INFO
                    stepperTextColor = StepperCell.TextColor.BLACK
                    text = L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(priceSuggestion, logger))
                }
                RidePriceSuggestion.Alert.AlertLevel.HIGH -> {
                    // HIGH uses the WARNING highlight with an orange stepper title.
                    alertCellTextColor = HighlightMode.WARNING
                    stepperTextColor = StepperCell.TextColor.ORANGE
                    text = L10n.Ride.Create.Details.PricePerSeat.Alert.low(CurrencyUtils.format(priceSuggestion, logger))
                }
            }

            innerContentsBinding.priceWarningCell.setHighlightMode(alertCellTextColor)
            innerContentsBinding.priceStepperCell.setTitleColor(stepperTextColor)
            innerContentsBinding.priceWarningCell.setContent(text)
            innerContentsBinding.priceWarningCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.priceStepperCell.setTitleColor(StepperCell.TextColor.BLACK)
            innerContentsBinding.priceWarningCell.visibility = View.GONE
        }
    }
}
