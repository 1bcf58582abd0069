/*
 * Runs the payment step of booking seats on a ride. On resume it loads the booking payment data
 * from the backend, and it keeps the user's payment option, card and coupon in the screen
 * contents. Pressing the action button books with cash or with a card. The first load, the
 * refresh, the card-list refresh and the pricing refresh all share updateJob, so starting one
 * cancels the request still in flight. A successful booking sends an analytics event and replaces
 * the screen stack. A failed booking or refresh marks the contents pending. A failed first load
 * fails the screen, and a failed pricing request resets the coupon and the price.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideBookingPayment.PaymentOption
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.SelectPaymentCardBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class RideBookingPaymentPresenter @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val navigationController: ActivityNavigationController,
    private val selectPaymentCardBottomSheetPage: SelectPaymentCardBottomSheetPage
) : ScreenPresenter<RideBookingPaymentScreenArgs, RideBookingPaymentScreenContents, RideBookingPaymentScreenView>() {

    /**
     * Allows proceeding only when the contents are Updated, no pricing request is running, and an
     * option is chosen if the backend offered any (null options need none). For a paid seat, cash
     * must also be chosen or a card selected. The if-expression is the last operand of the &&
     * chain. For example, with seatPrice 0F the last check is true, so a free seat with null
     * options proceeds with no card at all.
     */
    override fun canProceed() = state.let {
        it is ScreenStateWithContents.Updated &&
            !it.contents.updatingRidePricing &&
            (it.contents.rideBookingPayment.paymentOptions == null || it.contents.selectedPaymentOption != null) &&
            if (args.seatPrice == 0F) true else(
                it.contents.selectedPaymentOption?.key == PaymentOption.Key.CASH ||
                    it.contents.selectedPaymentCard != null
                )
    }

    /**
     * Holds the job of the latest load, refresh or pricing request. Each of those cancels it
     * before launching its own. The booking requests are not stored here.
     */
    private var updateJob: Job? = null

    /** Card picked by the user that was missing from the local list when picked. */
    private var pickedPaymentCardId: Long? = null

    /**
     * Reads the contents that were current when the booking succeeded. INSTANT bookings send the
     * price amount as a string parameter, and REQUEST bookings send no parameters. It then passes
     * a two-screen list to the navigation controller: the main screen opened on the rides tab,
     * then the completion screen with the booking mode and driver name.
     */
    internal fun bookRideCompletion() {
        val contents = state.requireContents()

        when (contents.rideBookingPayment.bookingMode) {
            BookingMode.INSTANT -> firebaseEventTracker.track(
                FirebaseEvent.BOOKING_INSTANT,
                "amount",
                "${contents.ridePricing.priceAmount}"
            )

            BookingMode.REQUEST -> firebaseEventTracker.track(FirebaseEvent.BOOKING_REQUEST)
        }

        navigationController.startScreenStack(
            listOf(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RIDES),
                RideBookingCompletionScreenArgs(
                    bookingMode = contents.rideBookingPayment.bookingMode,
                    driverName = contents.rideBookingPayment.driverName
                )
            )
        )
    }

    private fun bookRideWithCard(rideId: Long, creditCardId: Long, seatsCount: Int, couponCode: String?) {
        // The state change happens synchronously, before the coroutine starts, so the view
        // reflects the update as soon as the button is handled.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // Contents are read inside the coroutine, after the state change, so requireContents
            // relies on the updating state still carrying contents.
            val contents = state.requireContents()
            // LegacyWaypoint is built only to read the name and coordinates. When no pickup or
            // dropoff was matched, all three of its fields go out as null.
            val matchedPickup = contents.matchedPickup?.let { LegacyWaypoint(it.query, it.latitude, it.longitude) }
            val matchedDropoff = contents.matchedDropoff?.let { LegacyWaypoint(it.query, it.latitude, it.longitude) }

            // customAmount always sends the seat price from the screen args. The coupon comes from
            // the caller, which passes the one stored in the contents.
            val data = BookRideWithCardData(
                rideId = rideId,
                fromWaypointId = contents.rideBookingPayment.fromWaypointId,
                toWaypointId = contents.rideBookingPayment.toWaypointId,
                creditCardId = creditCardId,
                seatsBooked = seatsCount,
                message = args.message,
                pickupLat = matchedPickup?.latitude,
                pickupLng = matchedPickup?.longitude,
                pickupName = matchedPickup?.name,
                dropOffLat = matchedDropoff?.latitude,
                dropOffLng = matchedDropoff?.longitude,
                dropOffName = matchedDropoff?.name,
                customAmount = args.seatPrice,
                couponCode = couponCode
            )

            // On success the user leaves the screen through bookRideCompletion. On failure the
            // state is marked pending and the contents are kept, so the user can press the button
            // again.
            safeCall(
                call = RideBookingEndpoints.bookRideWithCard(backendClient, data),
                success = { bookRideCompletion() },
                failure = { state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING) }
            )
        }
    }

    /**
     * Mirrors the card booking but sends no card id and no coupon. onActionButtonClicked uses it
     * for free seats as well as for the cash option.
     */
    private fun bookRideWithCash(rideId: Long, seatsCount: Int) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val contents = state.requireContents()
            val matchedPickup = contents.matchedPickup?.let { LegacyWaypoint(it.query, it.latitude, it.longitude) }
            val matchedDropoff = contents.matchedDropoff?.let { LegacyWaypoint(it.query, it.latitude, it.longitude) }

            val data = BookRideWithCashData(
                rideId = rideId,
                fromWaypointId = contents.rideBookingPayment.fromWaypointId,
                toWaypointId = contents.rideBookingPayment.toWaypointId,
                seatsBooked = seatsCount,
                message = args.message,
                pickupLat = matchedPickup?.latitude,
                pickupLng = matchedPickup?.longitude,
                pickupName = matchedPickup?.name,
                dropOffLat = matchedDropoff?.latitude,
                dropOffLng = matchedDropoff?.longitude,
                dropOffName = matchedDropoff?.name,
                customAmount = args.seatPrice
            )

            safeCall(
                call = RideBookingEndpoints.bookRideWithCash(backendClient, data),
                success = { bookRideCompletion() },
                failure = { state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING) }
            )
        }
    }

    /**
     * First load. A new Updated state is built from the response: no coupon, no payment option,
     * the first card preselected (null when the list is empty), and the matched waypoints copied
     * from the args. ridePricingReset keeps the original pricing so that resetPricing can restore
     * it after a coupon is removed or rejected.
     */
    private fun initialize() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            // Here the state is assigned from the result of safeCall. On failure the screen
            // becomes Failed and loses any contents.
            state = safeCall(
                call = {
                    RideBookingEndpoints.rideBookingPayment(backendClient, args.rideId, args.seats, args.seatPrice)
                        .invoke(it)
                },
                success = { rideBookingPayment ->
                    ScreenStateWithContents.Updated(
                        RideBookingPaymentScreenContents(
                            couponCode = null,
                            matchedDropoff = args.matchedDropoff,
                            matchedPickup = args.matchedPickup,
                            rideBookingPayment = rideBookingPayment,
                            ridePricing = rideBookingPayment.ridePricing,
                            ridePricingReset = rideBookingPayment.ridePricing,
                            selectedPaymentCard = rideBookingPayment.paymentCards.firstOrNull(),
                            selectedPaymentOption = null,
                            updatingRidePricing = false
                        )
                    )
                },
                failure = { ScreenState.Failed(it) }
            )
        }
    }

    /**
     * The checker always returns true, so this always writes. It clears the coupon and the
     * pending-pricing flag and restores the pricing loaded first. It is the failure path of
     * updateRidePricing.
     */
    internal fun resetPricing() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { contents ->
                contents.copy(
                    couponCode = null,
                    ridePricing = contents.ridePricingReset,
                    updatingRidePricing = false
                )
            }
        )
    }

    /**
     * Callback from the card bottom sheet. The id is looked up in the cards already loaded. An
     * unknown id sets the selection to null (when something was selected), and the list is then
     * refreshed.
     */
    internal fun selectPaymentCard(selectedPaymentCardId: Long) {
        val selectedPaymentCard = state.requireContents().rideBookingPayment.paymentCards.find { it.id == selectedPaymentCardId }
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> selectedPaymentCard != contents.selectedPaymentCard },
            newContentsProducer = { contents -> contents.copy(selectedPaymentCard = selectedPaymentCard) }
        )

        // The selected card is not known yet, so the list of cards has to be refreshed
        if (selectedPaymentCard == null) {
            // Remembered so that updatePaymentCards can select this card once the refreshed list
            // arrives.
            pickedPaymentCardId = selectedPaymentCardId
            updatePaymentCards()
        }
    }

    /**
     * Refreshes the booking payment data but keeps the user's coupon, pricing, option and card. It
     * throws IllegalArgumentException when the state has no contents, which onResume avoids by
     * calling initialize instead.
     */
    private fun update() {
        if (state !is ScreenStateWithContents) throw IllegalArgumentException("Failed requirement.")

        // The snapshot is taken before the state changes, and the response is merged into this
        // snapshot, not into whatever the state holds when the request finishes.
        val contentsState = state as ScreenStateWithContents
        state = (state as ScreenStateWithContents).onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            safeCall(
                call = {
                    contentsState.contents.copy(
                        rideBookingPayment = RideBookingEndpoints.rideBookingPayment(
                            backendClient,
                            args.rideId,
                            args.seats,
                            args.seatPrice
                        ).invoke(it)
                    )
                },
                success = { contents -> state = ScreenStateWithContents.Updated(contents) },
                failure = { state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING) }
            )
        }
    }

    /**
     * Like update, but after the refresh it selects the card whose id matches pickedPaymentCardId.
     * If that id is still missing from the new list, the selection becomes null. Here the failure
     * lambda returns the pending state, and the outer assignment stores it.
     */
    private fun updatePaymentCards() {
        if (state !is ScreenStateWithContents) throw IllegalArgumentException("Failed requirement.")

        val contentsState = state as ScreenStateWithContents
        state = (state as ScreenStateWithContents).onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            state = safeCall(
                call = {
                    contentsState.contents.copy(
                        rideBookingPayment = RideBookingEndpoints.rideBookingPayment(
                            backendClient,
                            args.rideId,
                            args.seats,
                            args.seatPrice
                        ).invoke(it)
                    )
                },
                success = { contents ->
                    ScreenStateWithContents.Updated(
                        contents.copy(selectedPaymentCard = contents.rideBookingPayment.paymentCards.find { it.id == pickedPaymentCardId })
                    )
                },
                failure = { state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING) }
            )
        }
    }

    /**
     * Marks the contents Outdated with updatingRidePricing set, so canProceed is false until the
     * price returns. The request uses the coupon from the snapshot, which onCouponCodeApplied or
     * onRemoveCouponCode has just written. On success the new price is merged into the current
     * state, not into the snapshot. On failure resetPricing drops the coupon and restores the
     * first pricing.
     */
    private fun updateRidePricing() {
        if (state !is ScreenStateWithContents) throw IllegalArgumentException("Failed requirement.")

        val contentsState = state as ScreenStateWithContents
        state = ScreenStateWithContents.Outdated(contentsState.contents.copy(updatingRidePricing = true))
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            safeCall(
                call = {
                    RideBookingEndpoints.ridePricing(
                        backendClient,
                        RideBookingPricingConditions(
                            args.rideId,
                            contentsState.contents.couponCode,
                            args.seatPrice,
                            args.seats
                        )
                    ).invoke(it)
                },
                success = { ridePricing ->
                    state = ScreenStateWithContents.Updated(
                        state.requireContents().copy(ridePricing = ridePricing, updatingRidePricing = false)
                    )
                },
                failure = { resetPricing() }
            )
        }
    }

    /**
     * A free seat or the cash option books with cash. Otherwise a card must be selected, and
     * requireNotNull throws if it is not. canProceed keeps the button from reaching that case.
     */
    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        if (args.seatPrice == 0F || contents.selectedPaymentOption?.key == PaymentOption.Key.CASH) {
            bookRideWithCash(args.rideId, args.seats)
        } else {
            // Only the card path forwards the coupon code.
            bookRideWithCard(args.rideId, requireNotNull(contents.selectedPaymentCard).id, args.seats, contents.couponCode)
        }
    }

    fun onAddPaymentCard() {
        // Opens the add-card web view and waits for a result under request code 8723.
        navigationController.startScreenForResult(AddPaymentCardWebViewScreenArgs, 8723)
    }

    fun onApplyCouponCode() {
        navigationController.startScreenForResult(RideBookingPaymentApplyCouponScreenArgs, 1)
    }

    /**
     * The detail screen gets the same pricing conditions as the pricing request, including the
     * current coupon.
     */
    fun onBottomSummaryClicked() {
        val contents = state.requireContents()
        navigationController.startScreen(
            RideOrderDetailScreenArgs(
                pricingConditions = RideBookingPricingConditions(
                    rideId = args.rideId,
                    seatsBooked = args.seats,
                    seatPrice = args.seatPrice,
                    couponCode = contents.couponCode
                )
            )
        )
    }

    /**
     * Stores the coupon only when it differs from the current one. The finalizer then requests
     * pricing for it.
     */
    fun onCouponCodeApplied(couponCode: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> couponCode != contents.couponCode },
            newContentsProducer = { contents -> contents.copy(couponCode = couponCode) },
            finalizer = { updateRidePricing() }
        )
    }

    fun onPaymentCardAdded() {
        // Marks the contents pending after a card is added, then clears the card selection. The
        // clearing is skipped when no card was selected.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> contents.selectedPaymentCard != null },
            newContentsProducer = { contents -> contents.copy(selectedPaymentCard = null) }
        )
    }

    fun onPaymentOptionSelected(selectedPaymentOption: PaymentOption) {
        // Writes only when the chosen option differs from the current one.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> selectedPaymentOption != contents.selectedPaymentOption },
            newContentsProducer = { contents -> contents.copy(selectedPaymentOption = selectedPaymentOption) }
        )
    }

    fun onReadPrivacyPolicy() {
        // Opens the privacy policy URL from the loaded booking data in a web view. onReadTerms
        // does the same with the general terms URL.
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs("", state.requireContents().rideBookingPayment.privacyPolicyUrl))
    }

    fun onReadTerms() {
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs("", state.requireContents().rideBookingPayment.generalTermsUrl))
    }

    fun onRemoveCouponCode() {
        // Acts only when a coupon is set. The finalizer then requests pricing without it.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> contents.couponCode != null },
            newContentsProducer = { contents -> contents.copy(couponCode = null) },
            finalizer = { updateRidePricing() }
        )
    }

    /**
     * Three cases: with no contents, the full load runs. With contents that are not Updated, a
     * refresh runs and keeps the selections. With Updated contents, nothing happens.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (state !is ScreenStateWithContents) {
            initialize()
        } else if (state !is ScreenStateWithContents.Updated) {
            update()
        }
    }

    /**
     * Opens the card bottom sheet with the current card id, or -1 when none is selected, and
     * passes selectPaymentCard as the callback for the card the user picks.
     */
    fun onUsePaymentCard() {
        val selectedPaymentCard = state.requireContents().selectedPaymentCard
        // -1 marks that no card is selected yet
        selectPaymentCardBottomSheetPage.go(selectedPaymentCard?.id ?: -1L, ::selectPaymentCard)
    }
}
