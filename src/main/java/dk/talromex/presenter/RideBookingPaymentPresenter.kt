/*
 * Runs the payment step of booking seats on a ride. It loads the booking contents for rideId,
 * picks a payment option, asks the backend for a price and pushes each result to the attached
 * View. The caller sets the public fields (matched ends, seats, seatPrice, waypoint ids, message,
 * policy URLs) first. resume then calls load unless state is UP_TO_DATE, and a successful load
 * runs showContents and updateOrderSummary. Submitting sends a card or cash booking with an
 * optional part route; on success it tracks an event and navigates to the dashboard and then the
 * completion page.
 */
package dk.talromex.presenter

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.payment.PaymentOption
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.PartRoute
import dk.talromex.backend.model.domain.rides.RideBookingPaymentContents
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.utils.extensions.toBackendString
import dk.talromex.data.providers.RideBookingPaymentContentsProvider
import dk.talromex.legacy.entities.AppsFlyerEvent
import dk.talromex.legacy.utils.Preferences
import dk.talromex.presenter.navigation.RideOrderDetailPage
import dk.talromex.presenter.navigation.SelectPaymentCardBottomSheetPage
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.main.DashboardPage
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionPage
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.AppsFlyerEventTracker
import dk.talromex.utils.ErrorLogger
import io.ktor.http.Url
import okhttp3.HttpUrl
import javax.inject.Inject

/**
 * The injected pages are navigation targets only; every screen update goes through the nullable
 * view inherited from LegacyBasePresenter, so updates are skipped while no view is attached.
 */
class RideBookingPaymentPresenter @Inject constructor(

    private val addPaymentCardWebViewPage: AddPaymentCardWebViewPage,
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val dashboardPage: DashboardPage,
    private val preferences: Preferences,
    private val rideBookingCompletionPage: RideBookingCompletionPage,
    private val rideBookingPaymentApplyCouponPage: RideBookingPaymentApplyCouponPage,
    private val rideBookingPaymentContentsProvider: RideBookingPaymentContentsProvider,
    private val rideOrderDetailPage: RideOrderDetailPage,
    private val selectPaymentCardBottomSheetPage: SelectPaymentCardBottomSheetPage,
    private val simpleTalroMexWebViewPage: SimpleTalroMexWebViewPage

) : LegacyBasePresenter<RideBookingPaymentPresenter.View>() {

    // Data contents of the view that could also be saved for state restoration
    var matchedPickup: MatchedPickup? = null
    var matchedDropoff: MatchedDropoff? = null
    /**
     * seatPrice of zero makes load force CASH. It is also sent as suggestedPrice for pricing, and
     * resetTotalPrice multiplies it by seats.
     */
    var seatPrice = 0.0f
    var seats = 0
    var couponCode: String? = null
    /**
     * The CARD default is replaced in load by either CASH or the ride's first payment option.
     */
    var paymentOption: PaymentOption = PaymentOption.CARD
    /**
     * Holds the backend price after a pricing success, or seats * seatPrice after a failure (for
     * example 3 seats at 40.0 gives 120.0); it is reported with the instant-booking event.
     */
    private var totalPrice = 0.0f
    private var currency = ""
    /**
     * Falls back to 0 when the pricing result has no earnable points value; it is only read by
     * onViewOrder.
     */
    private var earnablePointsValueAmount = 0f
    /**
     * -1 until the caller sets it; only load uses this field, while the booking requests take the
     * id from the loaded ride.
     */
    var rideId = -1L
    /**
     * Passed unchanged into both the card and cash booking requests.
     */
    var fromWaypointId: Long? = null
    var toWaypointId: Long? = null
    var message: String? = null

    // State of the presenter
    private var state = State.UNINITIALIZED

    /**
     * Assigned only by a successful load, so canBeSubmitted, onSubmitClicked, onUsePaymentCard,
     * onViewOrder and the pricing code throw UninitializedPropertyAccessException if they run
     * before that.
     */
    private lateinit var rideBookingPaymentContents: RideBookingPaymentContents

    /**
     * Must be set by the caller before onReadPrivacyPolicy or onReadTerms, which convert it to a
     * Ktor Url through its string form.
     */
    lateinit var privacyPolicyUrl: HttpUrl
    lateinit var generalTermsUrl: HttpUrl

    /**
     * With no matched ends it returns null, so the booking carries no pickup or dropoff fields.
     * With one matched end, the other comes from the ride's own waypoints; for example, a matched
     * pickup alone gives from = that pickup and to = the ride's last waypoint.
     */
    private fun buildPartRoute(): PartRoute? {
        return if (matchedPickup == null && matchedDropoff == null) {
            null
        } else {
            PartRoute(journeyStart(), journeyEnd())
        }
    }

    /**
     * CARD needs a selected card and CASH is always submittable; any other option yields false.
     */
    private fun canBeSubmitted(): Boolean {
        return (paymentOption == PaymentOption.CARD &&
                rideBookingPaymentContents.selectedCreditCard != null) ||
            paymentOption == PaymentOption.CASH
    }

    /**
     * Instant booking depends on isQuickBooking, so a switch to CASH or a flexible matched end
     * turns the same ride into a request.
     */
    private fun getBookingMode(): BookingMode {
        // quickBooking is only applicable for CARD payment option
        return if (isQuickBooking()) {
            BookingMode.INSTANT
        } else {
            BookingMode.REQUEST
        }
    }

    private fun isCashSelected() = paymentOption == PaymentOption.CASH

    /**
     * A missing end counts as not flexible; either flexible end makes the ride partial.
     */
    private fun isPartialRide() = matchedPickup?.isFlexible == true ||
        matchedDropoff?.isFlexible == true

    // quickBooking is only applicable for payment with CARD
    private fun isQuickBooking(): Boolean {
        // All three must hold: the ride allows quick booking, payment is by card and no matched
        // end is flexible.
        return rideBookingPaymentContents.ride.quickBooking &&
            paymentOption == PaymentOption.CARD &&
            !isPartialRide()
    }

    /**
     * Without a matched dropoff this falls back to the ride's last waypoint, and last() throws
     * NoSuchElementException if that list is empty; journeyStart mirrors this with first().
     */
    private fun journeyEnd(): LegacyWaypoint =
        matchedDropoff?.let {
            LegacyWaypoint(name = it.query, latitude = it.latitude, longitude = it.longitude)
        } ?: rideBookingPaymentContents.ride.legacyWaypoints.last()

    private fun journeyStart(): LegacyWaypoint =
        matchedPickup?.let {
            LegacyWaypoint(name = it.query, latitude = it.latitude, longitude = it.longitude)
        } ?: rideBookingPaymentContents.ride.legacyWaypoints.first()

    /**
     * The id is looked up in the loaded card list. A known id is stored in a copy of the contents
     * and redrawn; an unknown id triggers a full reload, which also resets paymentOption and
     * reprices.
     */
    private fun onPaymentCardSelected(selectedPaymentCardId: Long) {
        val indexOfCardSelected =
            rideBookingPaymentContents.creditCards.indexOfFirst { it.id == selectedPaymentCardId }
        if (indexOfCardSelected != -1) {
            rideBookingPaymentContents = rideBookingPaymentContents.copy(
                selectedCreditCard =
                rideBookingPaymentContents.creditCards[indexOfCardSelected]
            )
            showContents()
        } else {
            load()
        }
    }

    private fun onPaymentCompleted() {
        // Computed from the current state; the completion args call getBookingMode again and get
        // the same value because nothing changes in between.
        val bookingMode = getBookingMode()
        when (bookingMode) {
            BookingMode.INSTANT -> {
                // Track successfully instant book with card
                appsFlyerEventTracker.track(
                    event = AppsFlyerEvent.BOOKING_INSTANT,
                    "amount",
                    totalPrice
                )
            }
            BookingMode.REQUEST -> {
                // Track successfully book-request with cash/card
                appsFlyerEventTracker.track(event = AppsFlyerEvent.BOOKING_REQUEST)
            }
        }

        // The dashboard is opened before the completion page, so the completion page is the last
        // navigation issued.
        dashboardPage.go()

        rideBookingCompletionPage.go(
            RideBookingCompletionScreenArgs(
                bookingMode = getBookingMode(),
                driverName = rideBookingPaymentContents.ownerFirstName
            )
        )
    }

    private fun onRequestBookingCard(
        rideId: Long,
        creditCardId: Long,
        seatsCount: Int,
        couponCode: String?
    ) {
        // Pickup and dropoff coordinates and names stay null unless buildPartRoute found a matched
        // end, and seatPrice is sent only in that case through partRoute?.let.
        val partRoute = buildPartRoute()
        val data = BookRideWithCardData(
            rideId = rideId,
            fromWaypointId = fromWaypointId,
            toWaypointId = toWaypointId,
            creditCardId = creditCardId,
            seatsCount = seatsCount,
            message = message,
            pickupLatitude = partRoute?.from?.latitude,
            pickupLongitude = partRoute?.from?.longitude,
            pickupName = partRoute?.from?.name,
            dropoffLatitude = partRoute?.to?.latitude,
            dropoffLongitude = partRoute?.to?.longitude,
            dropoffName = partRoute?.to?.name,
            seatPrice = partRoute?.let { seatPrice },
            couponCode = couponCode
        )
        // On failure showMessageErrorUnknown also hides the loading indicator, and the submit
        // button is re-enabled only if canBeSubmitted still holds.
        Backend.bookRideWithCard(bookRideWithCardData = data) {
            when (it) {
                is Response.Success -> {
                    onPaymentCompleted()
                }
                is Response.Failure -> {
                    showMessageErrorUnknown()
                    setSubmitButtonEnabled()
                }
            }
        }
    }

    /**
     * Builds the same part-route fields as the card request, but without a card id or coupon code.
     */
    private fun onRequestBookingCash(rideId: Long, seatsCount: Int) {
        val partRoute = buildPartRoute()
        val data = BookRideWithCashData(
            rideId = rideId,
            fromWaypointId = fromWaypointId,
            toWaypointId = toWaypointId,
            seatsCount = seatsCount,
            message = message,
            pickupLatitude = partRoute?.from?.latitude,
            pickupLongitude = partRoute?.from?.longitude,
            pickupName = partRoute?.from?.name,
            dropoffLatitude = partRoute?.to?.latitude,
            dropoffLongitude = partRoute?.to?.longitude,
            dropoffName = partRoute?.to?.name,
            seatPrice = partRoute?.let { seatPrice }
        )
        Backend.bookRideWithCash(bookRideWithCashData = data) {
            when (it) {
                is Response.Success -> {
                    onPaymentCompleted()
                }
                is Response.Failure -> {
                    view?.hideLoading()
                    showMessageErrorUnknown()
                    setSubmitButtonEnabled()
                }
            }
        }
    }

    private fun setSubmitButtonEnabled() {
        // Unlike a plain enable, this rechecks the payment rule, so a CARD booking with no card
        // keeps the button disabled.
        view?.setSubmitButtonEnabled(canBeSubmitted())
    }

    /**
     * Nothing happens without an attached view. That is harmless because resume calls this again
     * or reloads when a view returns.
     */
    private fun showContents() {
        view?.let { view ->

            view.hideLoading()
            view.hideOrderSummaryLoading()

            val bookingMode = getBookingMode()
            view.showContents(bookingMode, rideBookingPaymentContents)

            // Enable or disable submit button
            view.setSubmitButtonEnabled(enabled = canBeSubmitted())
        }
    }

    /**
     * The coupon area is hidden for cash payments, and its currency comes from the loaded ride
     * rather than from the pricing result.
     */
    private fun showCoupon(discount: Float? = null) {
        view?.showCoupon(
            currency = rideBookingPaymentContents.ride.currency,
            couponCode = couponCode,
            discount = discount,
            hide = isCashSelected()
        )
    }

    private fun showMessageErrorUnknown() {
        view?.let { view ->
            view.hideLoading()
            view.showMessageErrorUnknown()
        }
    }

    private fun showOrderSummary() {
        view?.let { view ->
            view.showOrderSummary(rideBookingPaymentContents.currency, totalPrice)
            view.hideOrderSummaryLoading()
        }
    }

    /**
     * Submit stays disabled while the price request runs. A success stores currency, points and
     * total and then re-enables submit. A failure falls back to seats * seatPrice, drops the
     * coupon and shows a generic error.
     */
    private fun updateOrderSummary() {
        // Hide coupon zone
        showCoupon(discount = null)

        view?.let { view ->
            // Disable submit button
            view.setSubmitButtonEnabled(enabled = false)

            // Show order summary loading
            view.showOrderSummaryLoading()
        }

        // Pricing conditions
        val conditions = RideBookingPricingConditions(
            id = rideBookingPaymentContents.ride.id,
            couponCode = couponCode,
            suggestedPrice = seatPrice,
            seatsCount = seats,
            paymentOption = paymentOption.toBackendString()
        )
        Backend.getRidePricing(rideBookingPricingConditions = conditions) {
            when (it) {
                is Response.Success -> {
                    currency = it.result.currencyCode
                    earnablePointsValueAmount = it.result.earnablePointsValueAmount ?: 0f
                    totalPrice = it.result.priceAmount

                    // Show coupon zone instantly
                    showCoupon(discount = it.result.discountAmount)

                    // Show order summary
                    showOrderSummary()

                    // Enable or disable submit button
                    setSubmitButtonEnabled()
                }
                is Response.Failure -> {
                    // Reset total price
                    resetTotalPrice()

                    // Reset coupon code
                    couponCode = null

                    // HIde coupon zone
                    showCoupon(discount = null)

                    // Hide order summary loading
                    view?.hideOrderSummaryLoading()

                    // Show message
                    showMessageErrorUnknown()

                    // Enable or disable submit button
                    setSubmitButtonEnabled()
                }
            }
        }
    }

    /**
     * Anything but UP_TO_DATE (never loaded, or marked OUTDATED after adding a card) hides the
     * content and reloads; otherwise the cached contents are redrawn without a network call.
     */
    override fun resume(view: View) {
        super.resume(view)
        if (state != State.UP_TO_DATE) {
            // If reach this point, means in any way the Presenter is not up to date and/or content
            // never been loaded, so maybe the WebView is open so it would be a good idea to show the
            // loading indicator.
            view.showLoading(hideContent = true)
            view.showOrderSummaryLoading()

            load()
        } else {
            showContents()
        }
    }

    /**
     * A failure only shows a loading error and leaves state unchanged, so the next resume tries
     * again.
     */
    fun load() {
        rideBookingPaymentContentsProvider.getRideBookingPaymentContents(rideId = rideId) {
            if (it is Response.Success) {
                rideBookingPaymentContents = it.result
                // paymentOptions[0] throws if the ride lists no payment options; a zero seatPrice
                // skips that lookup.
                paymentOption =
                    if (seatPrice == 0f) PaymentOption.CASH else it.result.ride.paymentOptions[0]
                state = State.UP_TO_DATE
                showContents()
                updateOrderSummary()
            } else if (it is Response.Failure) {
                view?.showLoadingError()
            }
        }
    }

    /**
     * Marks the data stale so the next resume reloads and picks up a newly added card.
     */
    fun onAddPaymentCard() {
        state = State.OUTDATED
        addPaymentCardWebViewPage.go(EmptyScreenArgs, requestCode = 8723)
    }

    fun onApplyCouponCode() {
        rideBookingPaymentApplyCouponPage.go(
            args = EmptyScreenArgs,
            requestCode = 1
        )
    }

    /**
     * A null code clears the coupon; either way the price is requested again.
     */
    fun onCouponCodeApplied(couponCode: String?) {
        this.couponCode = couponCode
        updateOrderSummary()
    }

    fun onReadPrivacyPolicy() {
        simpleTalroMexWebViewPage.go(
            args = SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = Url(privacyPolicyUrl.toString())
            )
        )
    }

    fun onReadTerms() {
        simpleTalroMexWebViewPage.go(
            args = SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = Url(generalTermsUrl.toString())
            )
        )
    }

    fun onRemoveCouponCode() {
        couponCode = null
        updateOrderSummary()
    }

    /**
     * Submit is disabled first so a second tap cannot send another booking while the request is in
     * flight.
     */
    fun onSubmitClicked() {
        view?.setSubmitButtonEnabled(enabled = false)

        when (paymentOption) {
            PaymentOption.CASH -> {
                onRequestBookingCash(
                    rideId = rideBookingPaymentContents.ride.id,
                    seatsCount = seats
                )
                view?.showLoading(hideContent = false)
            }
            PaymentOption.CARD -> {
                // The chosen card is saved to preferences before the request, whatever its
                // outcome. Without a selected card no request is sent and the button stays
                // disabled through canBeSubmitted.
                rideBookingPaymentContents.selectedCreditCard?.let { creditCard ->
                    preferences.lastChosenCreditCard = creditCard
                    onRequestBookingCard(
                            creditCardId = creditCard.id,
                        rideId = rideBookingPaymentContents.ride.id,
                        seatsCount = seats,
                        couponCode = couponCode
                    )
                    view?.showLoading(hideContent = false)
                } ?: run {
                    setSubmitButtonEnabled()
                }
            }
            else -> // not expected here
                // not falling over but report anyway
                ErrorLogger.logException(
                    RuntimeException(
                        "Unexpected paymentOption $paymentOption on " +
                            "RideBookingPaymentPresenter::onSubmitClicked"
                    )
                )
        }
    }

    /**
     * -1 is passed when no card is selected; the sheet reports the choice back through
     * onPaymentCardSelected.
     */
    fun onUsePaymentCard() {
        selectPaymentCardBottomSheetPage.go(
            rideBookingPaymentContents.selectedCreditCard?.id ?: -1L,
            this::onPaymentCardSelected
        )
    }

    /**
     * Uses the same pricing conditions as updateOrderSummary. currency and
     * earnablePointsValueAmount keep their initial values until a pricing request succeeds.
     */
    fun onViewOrder() {
        val conditions = RideBookingPricingConditions(
            id = rideBookingPaymentContents.ride.id,
            couponCode = couponCode,
            suggestedPrice = seatPrice,
            seatsCount = seats,
            paymentOption = paymentOption.toBackendString()
        )
        val amount = Money.Amount.fromFloatValue(floatValue = earnablePointsValueAmount)
        val total = Money(amount, currency) // for loyalty summary (earn points)
        rideOrderDetailPage.go(conditions = conditions, earnablePointsValue = total)
    }

    /**
     * Used as the fallback total when the pricing request fails.
     */
    fun resetTotalPrice() {
        totalPrice = seats * seatPrice
    }

    /**
     * Only UP_TO_DATE lets resume skip reloading; UNINITIALIZED is the start value and OUTDATED is
     * set before leaving to add a card.
     */
    private enum class State {
        OUTDATED, UNINITIALIZED, UP_TO_DATE
    }

    /**
     * Calls the presenter makes on its screen; every call site guards against a detached view.
     */
    interface View : LegacyBasePresenter.View {
        fun finish()
        fun hideLoading()
        fun hideOrderSummaryLoading()
        fun setSubmitButtonEnabled(enabled: Boolean)
        fun showContents(
            bookingMode: BookingMode,
            rideBookingPaymentContents: RideBookingPaymentContents
        )
        /**
         * hide is true when cash is selected, in which case the coupon area is hidden whatever
         * code or discount is passed.
         */
        fun showCoupon(
            currency: String,
            couponCode: String?,
            discount: Float?,
            hide: Boolean = false
        )
        fun showLoading(hideContent: Boolean = false)
        fun showLoadingError()
        fun showMessageErrorUnknown()
        /**
         * total is either the backend price or the seats * seatPrice fallback, in the currency
         * from the loaded contents.
         */
        fun showOrderSummary(currency: String, total: Float)
        fun showOrderSummaryLoading()
    }
}
