/*
 * Shows the ride booking details screen, where a passenger picks a seat count, sees or adjusts the
 * price per seat, writes a message and sees the route and a price summary. The activity acts as a
 * passive view: it forwards seat, price, message and button input to the presenter, and the
 * presenter calls back through the View methods to switch between loading, error and content
 * states and to push pricing updates. getIntent stores the ride id and JSON-serialized matched
 * pickup and dropoff as extras, and onPreparePresenter reads them back into the presenter.
 * showContents sets up the editable parts from the route data, and later updateRidePricing
 * refreshes the bottom summary and earnable points.
 */
package dk.talromex.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.databinding.ActivityRideBookingDetailsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.RideBookingDetailsPresenter
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.spaceParagraphs
import dk.talromex.view.base.LegacyBaseActivity
import dk.talromex.view.listener.TextChangedSimpleTextWatcher
import dk.talromex.view.widget.LegacySpinnerView
import dk.talromex.view.widget.component.TextAreaCell

/**
 * Hilt generates Hilt_RideBookingDetailsActivity as a subclass of LegacyBaseActivity; extending it
 * passes the binding, presenter and view contract types through to that base.
 */
@AndroidEntryPoint(LegacyBaseActivity::class)
class RideBookingDetailsActivity :
        Hilt_RideBookingDetailsActivity<ActivityRideBookingDetailsBinding, RideBookingDetailsPresenter,
        RideBookingDetailsPresenter.View>(), RideBookingDetailsPresenter.View {

    override fun inflateInnerContentsBinding() = ActivityRideBookingDetailsBinding.inflate(layoutInflater)

    /**
     * This watcher is kept as one field so showContents can remove and re-add the same instance; a
     * fresh lambda on each call could never be removed.
     */
    private val messageTextWatcher = TextChangedSimpleTextWatcher { text ->
        presenter.onMessageTextChanged(text)
    }

    private fun setMessageTextAsRequired(isRequired: Boolean) {
        innerContentsBinding.textMessage.state = when {
            isRequired -> TextAreaCell.State.REQUIRED
            else -> TextAreaCell.State.NORMAL
        }
    }

    private fun setPartialRideFooterVisible(visible: Boolean) {
        innerContentsBinding.textViewPartRideNote.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The title is taken from the cell's step after updateStep has run, not from the argument, so
     * it shows whatever value the cell ends up holding.
     */
    private fun setupSeatStepper(min: Int, max: Int, step: Int) {
        innerContentsBinding.seatsCountCell.apply {
            this.min = min
            this.max = max
            updateStep(step)
            updateSeatsStepperTitle(this.step)
        }
    }

    /**
     * The points view is bound on every call, but it stays visible only for a positive amount;
     * zero or negative amounts hide it.
     */
    private fun showEarnablePoints(earnablePointsValue: Money) {
        val earnablePointsViewBinding = innerContentsBinding.earnablePointsViewBinding
        earnablePointsViewBinding.root.apply {
            bind(earnablePointsValue)
            visibility = if (earnablePointsValue.amount.floatValue > 0f) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only a count of exactly 1 uses the singular form; 0 and every other count use the plural
     * form.
     */
    private fun updateSeatsStepperTitle(count: Int) {
        innerContentsBinding.seatsCountCell.title = if (count == 1) L10n.Shared.Seats.singular(count.toString())
            else L10n.Shared.Seats.plural(count.toString())
    }

    /**
     * This undoes showLoading: the content was set to alpha 0 there and now fades back to fully
     * opaque.
     */
    override fun hideLoading() {
        innerContentsBinding.buttonContainer.visibility = View.VISIBLE
        innerContentsBinding.content.visibility = View.VISIBLE
        innerContentsBinding.content.animate().alpha(1.0f).start()
        innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.STOPPED)
        innerContentsBinding.spinnerView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareActionBar(true)

        innerContentsBinding.apply {
            // Every step of the price stepper reaches onSeatPriceChanging, while
            // onSeatPriceChanged goes through the debounced listener with the 300 ms delay set
            // below.
            priceStepperCell.setCountChangedListener { presenter.onSeatPriceChanging(it) }
            priceStepperCell.setDebouncedCountChangedListener { presenter.onSeatPriceChanged(it) }
            priceStepperCell.debounceDelayMillis = 300L
            // The seat title is updated here directly, without waiting for a callback from the
            // presenter.
            seatsCountCell.setCountChangedListener {
                presenter.onSeatsChanged(it)
                updateSeatsStepperTitle(it)
            }
            proceedButton.setOnClickListener { presenter.onClickProceed() }
            viewRideOrderOverview.setOnClickListener { presenter.onClickBottomSummary() }

            proceedButton.enableSmartScroll(scrollView, listOf(viewRideOrderOverview))
        }
    }

    override fun onPreparePresenter() {
        super.onPreparePresenter()
        // When the extra is missing, the ride id falls back to -1.
        presenter.rideId = intent.getLongExtra(EXTRA_RIDE_ID, -1L)
        // Pickup and dropoff are optional: getIntent writes them only when they are non-null, so
        // an absent extra leaves the presenter's field untouched. The anonymous TypeReference
        // gives Jackson the target type to build from the JSON string.
        intent.getStringExtra(EXTRA_MATCHED_PICKUP)?.let {
            presenter.matchedPickup = objectMapper.readValue(it, object : TypeReference<MatchedPickup>() {})
        }

        intent.getStringExtra(EXTRA_MATCHED_DROPOFF)?.let {
            presenter.matchedDropoff = objectMapper.readValue(it, object : TypeReference<MatchedDropoff>() {})
        }
    }

    override fun scrollToMessageView() {
        innerContentsBinding.apply {
            // The scroll target is the message field's bottom edge, so the whole field comes into
            // view.
            scrollView.smoothScrollTo(0, textMessage.bottom)
        }
    }

    override fun selfInject() {
        // Hilt (@AndroidEntryPoint) injects the fields
    }

    override fun setProceedEnabled(enabled: Boolean) {
        innerContentsBinding.proceedButton.isEnabled = enabled
    }

    override fun showContents(
        rideBookingRouteData: RideBookingRouteData,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?) {

        innerContentsBinding.textMessage.apply {
            // reset the listener to avoid multiple listener callbacks
            removeTextChangedListener(messageTextWatcher)
            // TextView ignores removal of a watcher it does not hold, so the first call is
            // harmless.
            addTextChangedListener(messageTextWatcher)
        }

        innerContentsBinding.routeView.render(
                rideBookingRouteData.departureDateTime,
                rideBookingRouteData.rideFrom,
                rideBookingRouteData.rideTo,
                emptyList(),
                matchedPickup,
                matchedDropoff)

        showPricePerSeat(
            pricePerSeat = rideBookingRouteData.pricePerSeat,
            priceSettings = rideBookingRouteData.priceSettings,
            isPriceEditable = rideBookingRouteData.isPriceEditable,
            hasLegPricing = rideBookingRouteData.hasLegPricing
        )

        // The seat range runs from 1 to the number of available seats, and the stepper starts at
        // 1.
        setupSeatStepper(
            min = 1,
            max = rideBookingRouteData.availableSeats,
            step = 1)

        setMessageTextAsRequired(rideBookingRouteData.isNoteRequired)

        // The partial-ride footer uses the same isNoteRequired flag that makes the message field
        // required.
        setPartialRideFooterVisible(rideBookingRouteData.isNoteRequired)

        // The dialog opens on every showContents call where the flag is set.
        if (rideBookingRouteData.showPartialRouteInfo) showPartialRouteInformation()
    }

    override fun showLoading() {
        innerContentsBinding.buttonContainer.visibility = View.GONE
        innerContentsBinding.content.visibility = View.GONE
        innerContentsBinding.content.alpha = 0.0f
        innerContentsBinding.spinnerView.visibility = View.VISIBLE
        innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.LOADING)
        innerContentsBinding.spinnerView.animate()
    }

    override fun showLoadingError() {
        innerContentsBinding.content.visibility = View.GONE
        innerContentsBinding.content.alpha = 0.0f
        innerContentsBinding.spinnerView.visibility = View.VISIBLE
        innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.LOADING_ERROR)
    }

    /**
     * The dialog cannot be cancelled by the back button or an outside tap. The positive button has
     * a null listener, so it only dismisses the dialog. The two body paragraphs are joined with a
     * newline before spaceParagraphs formats them.
     */
    override fun showPartialRouteInformation() {
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog).apply {
            val information = L10n.Ride.Booking.PartialRouteInformation
            this.setTitle(information.title)
                .setCancelable(false)
                .setMessage(spaceParagraphs(information.run { "$bodyParagraph1\n$bodyParagraph2" }))
                .setPositiveButton(information.action, null)
                .show()
        }
    }

    @Suppress("MagicNumber")
    override fun showPricePerSeat(
        pricePerSeat: Money,
        priceSettings: RideBookingRouteData.PriceSettings,
        isPriceEditable: Boolean,
        hasLegPricing: Boolean) {

        // An editable price uses the stepper, with its min, max and step taken from priceSettings.
        // A fixed price uses the plain cell. Only one of the two is visible at a time.
        if (isPriceEditable) {
            with(innerContentsBinding.priceStepperCell) {
                min = priceSettings.minimum.amount.intValue
                max = priceSettings.maximum.amount.intValue
                stepSize = priceSettings.step.amount.intValue
                updateStep(pricePerSeat.amount.intValue)
                title = L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricePerSeat))
            }
            innerContentsBinding.priceStepperCell.visibility = View.VISIBLE
            innerContentsBinding.priceCell.visibility = View.GONE
        } else {
            // Example: a fixed price of 0 shows the "free" text, while 50 is shown through
            // CurrencyUtils.format.
            val priceText = if (pricePerSeat.amount.intValue > 0) {
                CurrencyUtils.format(pricePerSeat)
            } else {
                L10n.Ride.Detail.priceFree
            }

            innerContentsBinding.priceCell.value = priceText
            innerContentsBinding.priceCell.visibility = View.VISIBLE
            innerContentsBinding.priceStepperCell.visibility = View.GONE
        }

        // The flexible-price footer appears only when the price is both editable and has leg
        // pricing; any other combination hides it.
        if (isPriceEditable && hasLegPricing) {
            innerContentsBinding.pricePerSeatSectionFooter.text = L10n.Ride.Booking.Option.Section.Price.footerFlex(L10n.App.name)
            innerContentsBinding.pricePerSeatSectionFooter.visibility = View.VISIBLE
        } else {
            innerContentsBinding.pricePerSeatSectionFooter.visibility = View.GONE
        }
    }

    override fun toggleBottomSummaryLoading(loading: Boolean) {
        innerContentsBinding.viewRideOrderOverview.isLoading = loading
    }

    override fun updateRidePricing(ridePricing: RidePricing) {
        // A null earnable amount becomes 0f, which hides the points view in showEarnablePoints.
        showEarnablePoints(
                Money(
                        Money.Amount.fromFloatValue(ridePricing.earnablePointsValueAmount ?: 0f),
                        ridePricing.currencyCode))
        // Receiving a pricing result ends the summary's loading state before its title is set to
        // the formatted total price.
        toggleBottomSummaryLoading(false)
        innerContentsBinding.viewRideOrderOverview.title = L10n.Ride.Booking.Order.price(CurrencyUtils.format(ridePricing.priceAmount, ridePricing.currencyCode))
    }

    companion object {
        private const val EXTRA_MATCHED_DROPOFF = "EXTRA_MATCHED_DROPOFF"
        private const val EXTRA_MATCHED_PICKUP = "EXTRA_MATCHED_PICKUP"
        private const val EXTRA_RIDE_ID = "EXTRA_RIDE_ID"

        /**
         * Builds the launch intent. The ride id is always stored, while pickup and dropoff are
         * stored as JSON strings only when non-null. onPreparePresenter reads them with the
         * activity's own ObjectMapper, so both mappers must serialize these types compatibly.
         */
        fun getIntent(
                context: Context,
                rideId: Long,
                matchedPickup: MatchedPickup?,
                matchedDropoff: MatchedDropoff?,
                objectMapper: ObjectMapper): Intent {

            return Intent(context, RideBookingDetailsActivity::class.java).apply {
                putExtra(EXTRA_RIDE_ID, rideId)
                matchedPickup?.let {
                    putExtra(EXTRA_MATCHED_PICKUP, objectMapper.writeValueAsString(it))
                }
                matchedDropoff?.let {
                    putExtra(EXTRA_MATCHED_DROPOFF, objectMapper.writeValueAsString(it))
                }
            }
        }
    }
}
