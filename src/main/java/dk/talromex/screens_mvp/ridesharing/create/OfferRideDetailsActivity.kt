/*
 * Renders the offer-ride details form (price, payment options, seats, luggage, booking settings,
 * ride preferences, a comment to passengers and an optional payment agreement) and forwards every
 * user interaction to the presenter. The presenter drives the screen through showContents, which
 * redraws every section from one OfferRideDetailsScreenContents object, so each show* helper reads
 * only that object and the bindings. onCreate must run first: it creates the payment options
 * adapter, sets the seat bounds and wires all listeners. The comment text field is special-cased
 * so that redraws never fight with the user's typing or echo programmatic text back to the
 * presenter.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.databinding.ActivityOfferRideDetailsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.screens.ridesharing.create.getAlertForPrice
import dk.talromex.utils.extensions.getPresentationName
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.recycler.adapter.PaymentOptionsAdapter
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.StepperCell
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenContents
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenView

/**
 * Extends the Hilt-generated base, whose superclass given in the annotation is ScreenActivity; the
 * type arguments bind together the screen args, contents, inner binding, presenter and view
 * interface that the base works with.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class OfferRideDetailsActivity :
    Hilt_OfferRideDetailsActivity<OfferRideDetailsScreenArgs, OfferRideDetailsScreenContents, ActivityOfferRideDetailsInnerContentsBinding, OfferRideDetailsPresenter, OfferRideDetailsScreenView>(),
    OfferRideDetailsScreenView {

    /**
     * Assigned only in setupPaymentOptions from onCreate; reading it earlier, for instance from a
     * showPaymentOptions call made before that, throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentOptionsAdapter: PaymentOptionsAdapter

    override val argsClass = OfferRideDetailsScreenArgs::class.java
    /**
     * A Jackson TypeReference keeps the full generic type
     * ScreenState<OfferRideDetailsScreenContents>, which a plain Class object loses to erasure, so
     * the base can deserialize saved state with the right contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<OfferRideDetailsScreenContents>> =
        object : TypeReference<ScreenState<OfferRideDetailsScreenContents>>() {}

    override fun inflateInnerContentsBinding(): ActivityOfferRideDetailsInnerContentsBinding {
        // Passing true attaches the inflated layout straight into innerContentsLayoutContainer, so
        // no separate addView is needed.
        return ActivityOfferRideDetailsInnerContentsBinding.inflate(
            layoutInflater, innerContentsLayoutContainer, true
        )
    }

    override fun showContents(contents: OfferRideDetailsScreenContents) {
        // The base class's handling runs first, then each section is redrawn from the same
        // contents, so a single call brings the whole form in line with the presenter's state.
        super.showContents(contents)

        showCoronaNotice(contents)
        showPricing(contents)
        showPaymentOptions(contents)
        showCarDetails(contents)
        showSettings(contents)
        showPreferences(contents)
        showCommentToPassengers(contents)
        showPaymentFacilitatorAgreement(contents)
    }

    private fun clearCommentToPassengersFocus() {
        // Every listener except the text watcher calls this first, so touching any other control
        // ends editing of the comment field.
        innerContentsBinding.commentToPassengersTextAreaCell.clearFocus()
    }

    private fun setupListeners() {
        innerContentsBinding.priceSectionTitle.setQuestionMarkClickListener {
            clearCommentToPassengersFocus()
            presenter.onPriceInfoClicked()
        }

        // Fires on every step, giving the presenter immediate feedback while the user is still
        // pressing the stepper.
        innerContentsBinding.priceStepperCell.setCountChangedListener {
            clearCommentToPassengersFocus()
            presenter.onPriceChanging(it)
        }
        // Paired with debounceDelayMillis below: tapping plus three times in quick succession
        // gives three onPriceChanging calls but, going by the name and the 300 ms delay, only one
        // onPriceChanged once the taps stop.
        innerContentsBinding.priceStepperCell.setDebouncedCountChangedListener {
            presenter.onPriceChanged(it)
        }
        innerContentsBinding.priceStepperCell.debounceDelayMillis = 300L

        innerContentsBinding.seatsCountCell.setCountChangedListener {
            clearCommentToPassengersFocus()
            presenter.onSeatsCountChanged(it)
        }
        innerContentsBinding.luggageCell.setOnClickListener {
            clearCommentToPassengersFocus()
            presenter.onSelectLuggageClicked()
        }
        innerContentsBinding.instantBookingCheck.setCheckedChangeListener {
            clearCommentToPassengersFocus()
            presenter.onInstantBookingCheckChanged(it)
        }
        innerContentsBinding.maxPassengersBackSeatCheck.setCheckedChangeListener {
            clearCommentToPassengersFocus()
            presenter.onMaxPassengersOnBackSeatCheckChanged(it)
        }
        innerContentsBinding.viewRidePreferencesBinding.musicCheck.setCheckedChangeListener {
            clearCommentToPassengersFocus()
            presenter.onPreferenceCheckChange(RidePreference.MUSIC, it)
        }
        innerContentsBinding.viewRidePreferencesBinding.petsCheck.setCheckedChangeListener {
            clearCommentToPassengersFocus()
            presenter.onPreferenceCheckChange(RidePreference.PETS, it)
        }
        innerContentsBinding.viewRidePreferencesBinding.childrenCheck.setCheckedChangeListener {
            clearCommentToPassengersFocus()
            presenter.onPreferenceCheckChange(RidePreference.KIDS, it)
        }
        innerContentsBinding.viewRidePreferencesBinding.smokingCheck.setCheckedChangeListener {
            clearCommentToPassengersFocus()
            presenter.onPreferenceCheckChange(RidePreference.SMOKING, it)
        }

        // The same stored watcher instance is later removed and re-added in
        // showCommentToPassengers, so it must not be replaced by a new object here.
        innerContentsBinding.commentToPassengersTextAreaCell.addTextChangedListener(
            commentToPassengersDelayedTextWatcher
        )

        innerContentsBinding.paymentFacilitatorAgreementCheckBox.setCheckedChangeListener {
            clearCommentToPassengersFocus()
            presenter.onPaymentFacilitatorAgreementChecked(it)
        }
        innerContentsBinding.paymentFacilitatorAgreementLink.setOnClickListener {
            clearCommentToPassengersFocus()
            presenter.onPaymentFacilitatorAgreementLinkClicked()
        }
    }

    private fun setupPaymentOptions() {
        // The method reference sends each payment option the user selects straight to the
        // presenter.
        paymentOptionsAdapter = PaymentOptionsAdapter(presenter::onPaymentOptionSelected)
        innerContentsBinding.paymentOptionsRecyclerView.adapter = paymentOptionsAdapter
    }

    private fun showCarDetails(contents: OfferRideDetailsScreenContents) {
        val rideDraftUIContents = contents.rideDraftUIContents

        val seatsCount = rideDraftUIContents.seatsCount
        val seatsMax = rideDraftUIContents.seatsMax
        // The max is set before updateStep so the step is checked against this ride's seat limit
        // rather than the 8 set in onCreate.
        innerContentsBinding.seatsCountCell.max = seatsMax
        innerContentsBinding.seatsCountCell.updateStep(seatsCount)

        // The shown number and the singular or plural form both come from the cell's step after
        // the update, which may differ from seatsCount once the bounds are applied.
        val step = innerContentsBinding.seatsCountCell.step
        innerContentsBinding.seatsCountCell.title = if (step == 1) {
            L10n.Shared.Seats.singular(step.toString())
        } else {
            L10n.Shared.Seats.plural(step.toString())
        }
        innerContentsBinding.luggageCell.setText(rideDraftUIContents.luggage.getPresentationName())
    }

    private fun showCommentToPassengers(contents: OfferRideDetailsScreenContents) {
        val notes = contents.rideDraftUIContents.notes
        // The text is rewritten only when the user is not editing and the presenter's notes differ
        // from what is shown, which avoids resetting the cursor on every keystroke.
        if (!contents.textInputEditionInProgress && notes != innerContentsBinding.commentToPassengersTextAreaCell.text) {
            // The watcher is detached during setText so that the programmatic change is not
            // reported back as a user edit through onTextInputStarted and
            // onCommentToPassengersUpdated.
            innerContentsBinding.commentToPassengersTextAreaCell.removeTextChangedListener(
                commentToPassengersDelayedTextWatcher
            )
            // The cursor and selection are captured before setText and restored afterwards,
            // because replacing the text would otherwise move them.
            val selectionStart = innerContentsBinding.commentToPassengersTextAreaCell.selectionStart
            val selectionEnd = innerContentsBinding.commentToPassengersTextAreaCell.selectionEnd
            innerContentsBinding.commentToPassengersTextAreaCell.setText(notes)
            innerContentsBinding.commentToPassengersTextAreaCell.setSelection(
                selectionStart,
                selectionEnd
            )
            innerContentsBinding.commentToPassengersTextAreaCell.addTextChangedListener(
                commentToPassengersDelayedTextWatcher
            )
        }
    }

    private fun showCoronaNotice(contents: OfferRideDetailsScreenContents) {
        innerContentsBinding.coronaNoticeCell.isVisible = contents.rideCreateDetails.showCoronaLimitation
        // The section view copies the cell's visibility, so both appear or disappear together;
        // isVisible = false gives GONE, not INVISIBLE.
        innerContentsBinding.coronaNoticeSectionView.visibility = innerContentsBinding.coronaNoticeCell.visibility
    }

    private fun showPaymentFacilitatorAgreement(contents: OfferRideDetailsScreenContents) {
        // The checkbox, the link and the spacing below them are always shown or hidden as one
        // group.
        if (contents.rideCreateDetails.showPfa) {
            innerContentsBinding.paymentFacilitatorAgreementCheckBox.setChecked(
                checked = contents.rideDraftUIContents.acceptPfa,
                animate = true
            )
            innerContentsBinding.paymentFacilitatorAgreementCheckBox.visibility = View.VISIBLE
            innerContentsBinding.paymentFacilitatorAgreementLink.visibility = View.VISIBLE
            innerContentsBinding.paymentFacilitatorAgreementSpacing.visibility = View.VISIBLE
        } else {
            innerContentsBinding.paymentFacilitatorAgreementCheckBox.visibility = View.GONE
            innerContentsBinding.paymentFacilitatorAgreementLink.visibility = View.GONE
            innerContentsBinding.paymentFacilitatorAgreementSpacing.visibility = View.GONE
        }
    }

    private fun showPaymentOptions(contents: OfferRideDetailsScreenContents) {
        val paymentOptions = contents.rideCreateDetails.pricing.paymentOptions
        // A null list hides the section but leaves the adapter's earlier items and selection in
        // place.
        if (paymentOptions != null) {
            paymentOptionsAdapter.items = paymentOptions
            paymentOptionsAdapter.selectedPaymentOption = contents.rideDraftUIContents.paymentOption

            innerContentsBinding.paymentOptionsSectionTitle.visibility = View.VISIBLE
            innerContentsBinding.paymentOptionsRecyclerView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.paymentOptionsSectionTitle.visibility = View.GONE
            innerContentsBinding.paymentOptionsRecyclerView.visibility = View.GONE
        }
    }

    private fun showPreferences(contents: OfferRideDetailsScreenContents) {
        val preferences = contents.rideDraftUIContents.preferences
        // The four checks map one to one onto the draft preferences; note that kids drives
        // childrenCheck.
        innerContentsBinding.viewRidePreferencesBinding.musicCheck.setChecked(
            preferences.music,
            animate = true
        )
        innerContentsBinding.viewRidePreferencesBinding.childrenCheck.setChecked(
            preferences.kids,
            animate = true
        )
        innerContentsBinding.viewRidePreferencesBinding.petsCheck.setChecked(
            preferences.pets,
            animate = true
        )
        innerContentsBinding.viewRidePreferencesBinding.smokingCheck.setChecked(
            preferences.smoking,
            animate = true
        )
    }

    private fun showPricing(contents: OfferRideDetailsScreenContents) {
        val ridePriceSuggestion = contents.ridePriceSuggestion
        val pricing = contents.rideCreateDetails.pricing

        // allowFree, min, max and stepSize are all applied before updateStep, so the suggested
        // price is placed against the current pricing bounds.
        innerContentsBinding.priceStepperCell.allowFree = pricing.allowFree
        innerContentsBinding.priceStepperCell.min = pricing.minimum.amount.intValue
        innerContentsBinding.priceStepperCell.max = pricing.maximum.amount.intValue
        innerContentsBinding.priceStepperCell.stepSize = pricing.step.amount.intValue
        innerContentsBinding.priceStepperCell.updateStep(pricing.suggestion.amount.intValue)

        when {
            else -> {
                innerContentsBinding.priceStepperCell.title =
                    L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricing.suggestion, logger))
                innerContentsBinding.priceStepperCell.subtitle = L10n.Ride.Create.Details.PricePerSeat.subtitle(
                    CurrencyUtils.format(pricing.earnings, logger)
                )
            }
        }
        // The alert is looked up for the suggested price amount, while the warning text shows
        // ridePriceSuggestion.suggestion, which is a separate Money value; no matching alert gives
        // a null level and hides the warning.
        val alert = ridePriceSuggestion.alerts.getAlertForPrice(pricing.suggestion.amount.intValue)
        updatePriceWarning(level = alert?.level, suggestion = ridePriceSuggestion.suggestion)

        // Footnote visibility comes only from the details flag, independent of the price itself.
        innerContentsBinding.pricePerSeatSectionFooter.isVisible = contents.rideCreateDetails.showPriceFootnote
    }

    private fun showSettings(contents: OfferRideDetailsScreenContents) {
        val rideDraftUIContents = contents.rideDraftUIContents
        innerContentsBinding.instantBookingCheck.setChecked(
            rideDraftUIContents.instantBooking,
            animate = true
        )
        // When comfortLocked is true the toggle is disabled but still shows the draft's comfort
        // value.
        innerContentsBinding.maxPassengersBackSeatCheck.isEnabled =
            !contents.rideCreateDetails.defaults.comfortLocked
        innerContentsBinding.maxPassengersBackSeatCheck.setChecked(
            rideDraftUIContents.comfort,
            animate = true
        )
    }

    private fun updatePriceWarning(
        level: RidePriceSuggestion.Alert.AlertLevel?,
        suggestion: Money
    ) {
        // A null level resets the stepper title to black and hides the warning cell; LOW uses INFO
        // highlighting with a black title, HIGH uses WARNING highlighting with an orange title.
        if (level != null) {
            val mode: HighlightMode
            val textColor: StepperCell.TextColor
            val text: String
            when (level) {
                RidePriceSuggestion.Alert.AlertLevel.LOW -> {
                    mode = HighlightMode.INFO
                    textColor = StepperCell.TextColor.BLACK
                    text = L10n.Ride.Create.Details.PricePerSeat.Alert.low(
                        CurrencyUtils.format(suggestion, logger)
                    )
                }
                RidePriceSuggestion.Alert.AlertLevel.HIGH -> {
                    mode = HighlightMode.WARNING
                    textColor = StepperCell.TextColor.ORANGE
                    text = L10n.Ride.Create.Details.PricePerSeat.Alert.low(
                        CurrencyUtils.format(suggestion, logger)
                    )
                }
            }
            innerContentsBinding.priceWarningCell.setHighlightMode(mode)
            innerContentsBinding.priceStepperCell.setTitleColor(textColor)
            innerContentsBinding.priceWarningCell.setContent(text)
            innerContentsBinding.priceWarningCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.priceStepperCell.setTitleColor(StepperCell.TextColor.BLACK)
            innerContentsBinding.priceWarningCell.visibility = View.GONE
        }
    }

    /**
     * The lambdas read presenter only when they fire, so building the watcher during construction
     * does not touch the presenter early; onEditionStarted and onTextChanged map to
     * onTextInputStarted and onCommentToPassengersUpdated.
     */
    private val commentToPassengersDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = { presenter.onTextInputStarted() },
            onTextChanged = { presenter.onCommentToPassengersUpdated(it) }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The setup below runs after super.onCreate, and every later binding access depends on it.
        super.onCreate(savedInstanceState)
        setupPaymentOptions()
        // These are starting bounds only; showCarDetails replaces the max with the ride's seatsMax
        // on every redraw.
        innerContentsBinding.seatsCountCell.min = 1
        innerContentsBinding.seatsCountCell.max = 8
        setupListeners()
        actionButton.title = L10n.Ride.Create.Details.createRideButton
    }

    override fun showPartialRoutesInstantBookingDialog() {
        // The dialog cannot be cancelled by tapping outside or pressing back; the positive button
        // has a null listener, so pressing it just dismisses the dialog.
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .apply {
                val dialogTexts = L10n.Ride.Create.Details.PartialRoutes.InstantBooking
                setTitle(dialogTexts.title)
                    .setCancelable(false)
                    .setMessage(dialogTexts.body)
                    .setPositiveButton(dialogTexts.action, null)
                    .show()
            }
        // show() does not block, so the presenter is told right after the dialog appears, not when
        // the user dismisses it.
        presenter.onPartialRoutesInstantBookingDialogShown()
    }
}
