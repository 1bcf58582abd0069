/*
 * Drives the payment step of booking seats on a shared ride: it loads the booking payment data and
 * the ride pricing from Backend, keeps them in the screen state with the coupon code and the
 * chosen card, and books the ride when the action button is pressed. onResume calls initialize
 * when the state has no contents and update when the contents are not Updated. Coupon changes
 * reprice through updateRidePricing, and card picks reload the list through updatePaymentCards.
 * These loaders share updateJob, and each cancels it before launching its own coroutine. A failed
 * pricing load falls back to ridePricingReset, the pricing first loaded without a coupon. A
 * successful booking records an analytics event and navigates to the dashboard and then to the
 * completion screen.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.NavigationManager
import dk.talromex.presenter.navigation.SelectPaymentCardBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

/**
 * The screen args supply the ride id, the seat count, the seat price, the message and the matched
 * pickup and dropoff. All loaded data lives in RideBookingPaymentScreenContents inside the state.
 */
class RideBookingPaymentPresenter @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val navigationController: ActivityNavigationController,
    private val navigationManager: NavigationManager,
    private val selectPaymentCardBottomSheetPage: SelectPaymentCardBottomSheetPage
) : ScreenPresenter<
    RideBookingPaymentScreenArgs,
    RideBookingPaymentScreenContents,
    RideBookingPaymentScreenView
    >() {

    // Holds the one load coroutine in flight, whether it loads payment data, pricing or both. Each
    // loader cancels it before launching, so at most one launched load is active at a time.
    private var updateJob: Job? = null

    // Runs only from a Success booking callback. INSTANT bookings are tracked with the price
    // amount as a string, and REQUEST bookings are tracked with no extra parameter.
    private fun bookRideCompletion() {
        val contents =
            state.requireContents()
        when (contents.rideBookingPayment.bookingMode) {
            BookingMode.INSTANT ->
                firebaseEventTracker.track(
                    FirebaseEvent.BOOKING_INSTANT,
                    "amount",
                    contents.ridePricing.priceAmount.toString()
                )
            BookingMode.REQUEST ->
                firebaseEventTracker.track(FirebaseEvent.BOOKING_REQUEST)
        }

        // Goes to the dashboard before startScreen, so the completion screen opens after the
        // return to the dashboard, carrying the booking mode and the driver name.
        navigationManager.goToDashboard()

        navigationController.startScreen(
            RideBookingCompletionScreenArgs(
                contents.rideBookingPayment.bookingMode,
                contents.rideBookingPayment.driverName
            )
        )
    }

    // Used whenever the seat price is not 0f. A matched pickup or dropoff that is null sends null
    // for all three of its latitude, longitude and name fields. The coupon code is passed as it
    // stands, and it may be null.
    private fun bookRideWithCard(rideId: Long, creditCardId: Long, seatsCount: Int, couponCode: String?) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        val contents =
            state.requireContents()

        // The LegacyWaypoint is built only to read back its latitude, longitude and name for the
        // request fields below.
        val matchedPickupWaypoint =
            contents.matchedPickup?.let {
                LegacyWaypoint(it.query, it.latitude, it.longitude)
            }

        val matchedDropoffWaypoint =
            contents.matchedDropoff?.let {
                LegacyWaypoint(it.query, it.latitude, it.longitude)
            }

        val data = BookRideWithCardData(
            rideId,
            contents.rideBookingPayment.fromWaypointId,
            contents.rideBookingPayment.toWaypointId,
            creditCardId,
            seatsCount,
            args.message,
            matchedPickupWaypoint?.latitude,
            matchedPickupWaypoint?.longitude,
            matchedPickupWaypoint?.name,
            matchedDropoffWaypoint?.latitude,
            matchedDropoffWaypoint?.longitude,
            matchedDropoffWaypoint?.name,
            args.seatPrice,
            couponCode
        )

        // On failure the current contents are rewrapped as Updated, so canProceed can allow
        // another attempt. The error message is then shown.
        Backend.bookRideWithCard(data) {
            when (it) {
                is Response.Success -> bookRideCompletion()
                is Response.Failure -> {
                    state = ScreenStateWithContents.Updated(
                        state.requireContents()
                    )
                    showMessageErrorUnknown()
                }
            }
        }
    }

    // Same flow as bookRideWithCard, but with no card id and no coupon code. It is chosen when the
    // seat price is exactly 0f.
    private fun bookRideWithCash(rideId: Long, seatsCount: Int) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        val contents =
            state.requireContents()

        val matchedPickupWaypoint =
            contents.matchedPickup?.let {
                LegacyWaypoint(it.query, it.latitude, it.longitude)
            }

        val matchedDropoffWaypoint =
            contents.matchedDropoff?.let {
                LegacyWaypoint(it.query, it.latitude, it.longitude)
            }

        val data = BookRideWithCashData(
            rideId,
            contents.rideBookingPayment.fromWaypointId,
            contents.rideBookingPayment.toWaypointId,
            seatsCount,
            args.message,
            matchedPickupWaypoint?.latitude,
            matchedPickupWaypoint?.longitude,
            matchedPickupWaypoint?.name,
            matchedDropoffWaypoint?.latitude,
            matchedDropoffWaypoint?.longitude,
            matchedDropoffWaypoint?.name,
            args.seatPrice
        )

        Backend.bookRideWithCash(data) {
            when (it) {
                is Response.Success -> bookRideCompletion()
                is Response.Failure -> {
                    state = ScreenStateWithContents.Updated(
                        state.requireContents()
                    )
                    showMessageErrorUnknown()
                }
            }
        }
    }

    // Turns the callback-based Backend call into a suspend call that runs on the IO dispatcher. A
    // Failure becomes UpdateFailedException, which every loader catches. If the callback never
    // fires, the coroutine stays suspended.
    private suspend fun getRideBookingPayment(): RideBookingPayment =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                Backend.getRideBookingPayment(
                    args.rideId,
                    args.matchedPickup,
                    args.matchedDropoff
                ) { response ->
                    when (response) {
                        is Response.Success -> continuation.resume(response.result)
                        is Response.Failure -> continuation.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }

    // Same callback-to-suspend bridge as getRideBookingPayment, applied to pricing under the given
    // conditions. A Failure again becomes UpdateFailedException.
    private suspend fun getRidePricing(rideBookingPricingConditions: RideBookingPricingConditions): RidePricing =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                Backend.getRidePricing(rideBookingPricingConditions) { response ->
                    when (response) {
                        is Response.Success -> continuation.resume(response.result)
                        is Response.Failure -> continuation.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }

    // First load of the screen. It fetches the payment data first and then the pricing, one after
    // the other. The first listed card is preselected, and an empty card list leaves the selection
    // null. On failure only UPDATE_FAILED is applied, and no message is shown.
    private fun initialize() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            try {
                val rideBookingPayment = getRideBookingPayment()
                val ridePricingConditions =
                    RideBookingPricingConditions(args.rideId, null, args.seatPrice, args.seats)
                val ridePricing = getRidePricing(ridePricingConditions)
                // The same pricing fills both ridePricing and ridePricingReset, so resetPricing
                // always has a coupon-free baseline to fall back to.
                state = ScreenStateWithContents.Updated(
                    RideBookingPaymentScreenContents(
                        bottomSheetContent = null,
                        couponCode = null,
                        matchedPickup = args.matchedPickup,
                        matchedDropoff = args.matchedDropoff,
                        rideBookingPayment = rideBookingPayment,
                        ridePricing = ridePricing,
                        ridePricingReset = ridePricing,
                        seatPrice = args.seatPrice,
                        selectedPaymentCardId = rideBookingPayment.paymentCards.firstOrNull()?.id,
                        selectedPaymentOption = null,
                        updatingRidePricing = false
                    )
                )
            } catch (e: UpdateFailedException) {
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    private fun resetPricing() {
        // Drops the coupon code and falls back to the pricing loaded without one
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = {
                it.copy(
                    couponCode = null,
                    ridePricing = it.ridePricingReset,
                    updatingRidePricing = false
                )
            }
        )
    }

    // Callback from the bottom sheet. The id is looked up in the current list before the state
    // changes. For example, with cards 5 and 7 listed, picking 9 stores 9 and starts a reload. If
    // the reload lists 9, it stays selected. If the list is still 5 and 7, the selection falls
    // back to 5.
    private fun selectPaymentCard(selectedPaymentCardId: Long) {
        val selectedPaymentCard =
            state.requireContents().rideBookingPayment.paymentCards.firstOrNull { it.id == selectedPaymentCardId }
        // The picked id is kept even when the card is not listed yet, so the reload below selects it.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { selectedPaymentCardId != it.selectedPaymentCardId },
            newContentsProducer = { it.copy(selectedPaymentCardId = selectedPaymentCardId) }
        )
        if (selectedPaymentCard == null) {
            updatePaymentCards()
        }
    }

    // Full reload that keeps the coupon. It requires contents and throws IllegalArgumentException
    // otherwise. The coupon and the previous selection come from the state captured before
    // UPDATE_INITIATED. The result is copied onto the state current at completion, so other fields
    // changed meanwhile survive.
    private fun update() {
        val initialState = state
        require(initialState is ScreenStateWithContents)
        state = initialState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        updateJob?.cancel()

        updateJob = presenterCoroutineScope.launch {
            try {
                val rideBookingPayment = getRideBookingPayment()
                val requireInitialContents =
                    initialState.contents
                val ridePricingConditions = RideBookingPricingConditions(
                    args.rideId,
                    requireInitialContents.couponCode,
                    args.seatPrice,
                    args.seats
                )
                val ridePricing = getRidePricing(ridePricingConditions)
                // Keeps the previous card if it is still listed. Otherwise it takes the first
                // card, or null when the list is empty.
                val selectedPaymentCard =
                    if (requireInitialContents.selectedPaymentCardId != null) {
                        rideBookingPayment.paymentCards.firstOrNull { it.id == requireInitialContents.selectedPaymentCardId }
                            ?: rideBookingPayment.paymentCards.firstOrNull()
                    } else {
                        rideBookingPayment.paymentCards.firstOrNull()
                    }
                val requireContents =
                    state.requireContents().copy(
                        rideBookingPayment = rideBookingPayment,
                        ridePricing = ridePricing,
                        selectedPaymentCardId = selectedPaymentCard?.id,
                        updatingRidePricing = false
                    )
                state = ScreenStateWithContents.Updated(requireContents)
            } catch (e: UpdateFailedException) {
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                showMessageErrorUnknown()
                // Any failure here, including a failed payment-data fetch, drops the coupon and
                // restores the baseline pricing.
                resetPricing()
            }
        }
    }

    // Reloads only the card list and the selection. Pricing and its updating flag are left alone,
    // unless a pricing load is still running; then the full update reloads both.
    private fun updatePaymentCards() {
        val initialState = state
        require(initialState is ScreenStateWithContents)
        // Cancelling updateJob now would abort the running pricing load, so update is used in its
        // place to redo the pricing as well.
        if (initialState.contents.updatingRidePricing) {
            update()
            return
        }
        state = initialState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        updateJob?.cancel()

        updateJob = presenterCoroutineScope.launch {
            try {
                val rideBookingPayment = getRideBookingPayment()
                val requireInitialContents =
                    initialState.contents
                val selectedPaymentCard =
                    if (requireInitialContents.selectedPaymentCardId != null) {
                        rideBookingPayment.paymentCards.firstOrNull { it.id == requireInitialContents.selectedPaymentCardId }
                            ?: rideBookingPayment.paymentCards.firstOrNull()
                    } else {
                        rideBookingPayment.paymentCards.firstOrNull()
                    }
                val requireContents =
                    state.requireContents().copy(
                        rideBookingPayment = rideBookingPayment,
                        selectedPaymentCardId = selectedPaymentCard?.id
                    )
                state = ScreenStateWithContents.Updated(requireContents)
            } catch (e: UpdateFailedException) {
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                showMessageErrorUnknown()
            }
        }
    }

    // Reprices with the coupon held in the contents at call time. It writes Outdated with
    // updatingRidePricing set to true directly, which keeps canProceed false until the load ends.
    // A failed load, such as a rejected coupon, drops the coupon and returns to the baseline
    // price.
    private fun updateRidePricing() {
        val initialState = state
        require(initialState is ScreenStateWithContents)
        state = ScreenStateWithContents.Outdated(
            initialState.contents.copy(updatingRidePricing = true)
        )
        val requireInitialContents =
            initialState.contents

        updateJob?.cancel()

        updateJob = presenterCoroutineScope.launch {
            try {
                val ridePricingConditions = RideBookingPricingConditions(
                    args.rideId,
                    requireInitialContents.couponCode,
                    args.seatPrice,
                    args.seats
                )
                val ridePricing = getRidePricing(ridePricingConditions)
                val requireContents =
                    state.requireContents().copy(
                        ridePricing = ridePricing,
                        updatingRidePricing = false
                    )
                state = ScreenStateWithContents.Updated(requireContents)
            } catch (e: UpdateFailedException) {
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                showMessageErrorUnknown()
                resetPricing()
            }
        }
    }

    // Example: with a seat price of 0f, no card selected, an Updated state and no pricing load
    // running, the result is true. With a seat price of 25f and no card selected, the result is
    // false.
    override fun canProceed(): Boolean {
        val state = this.state
        return state is ScreenStateWithContents.Updated && !state.contents.updatingRidePricing &&
            (args.seatPrice == 0f || state.contents.selectedPaymentCardId != null)
    }

    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        // A seat price of 0f means the cash path. Otherwise a card id is required, and
        // requireNotNull throws IllegalArgumentException if it is null, a case that canProceed
        // excludes.
        if (args.seatPrice == 0f) {
            bookRideWithCash(rideId = args.rideId, seatsCount = args.seats)
        } else {
            bookRideWithCard(
                rideId = args.rideId,
                creditCardId = requireNotNull(contents.selectedPaymentCardId),
                seatsCount = args.seats,
                couponCode = contents.couponCode
            )
        }
    }

    fun onAddPaymentCard() {
        // Request code for the add payment card result
        navigationController.startScreenForResult(
            AddPaymentCardWebViewScreenArgs,
            8723
        )
    }

    fun onApplyCouponCode() {
        // Request code for the coupon code result
        navigationController.startScreenForResult(
            RideBookingPaymentApplyCouponScreenArgs,
            1
        )
    }

    // Opens the order details with the same pricing conditions used for the current pricing. A
    // missing earnable points value is shown as an amount of 0 in the pricing currency.
    fun onBottomSummaryClicked() {
        val contents = state.requireContents()
        val ridePricingConditions =
            RideBookingPricingConditions(
                id = args.rideId,
                couponCode = contents.couponCode,
                suggestedPrice = args.seatPrice,
                seatsCount = args.seats
            )
        val earnPointsValue = Money(
            amount = Money.Amount.fromFloatValue(contents.ridePricing.earnablePointsValueAmount ?: 0f),
            currency = contents.ridePricing.currencyCode
        )
        val orderDetailArgs = RideOrderDetailScreenArgs(
            conditions = ridePricingConditions,
            earnablePointsValue = earnPointsValue
        )
        navigationController.startScreen(orderDetailArgs)
    }

    // Repricing is requested only through the finalizer, and the checker skips the update when the
    // same coupon is applied again.
    fun onCouponCodeApplied(couponCode: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { couponCode != it.couponCode },
            newContentsProducer = { it.copy(couponCode = couponCode) },
            finalizer = {
                updateRidePricing()
            }
        )
    }

    // Marks the contents for reloading and clears the selection. With no selection, the next
    // update picks the first listed card.
    fun onPaymentCardAdded() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                it.selectedPaymentCardId != null
            },
            newContentsProducer = {
                it.copy(selectedPaymentCardId = null)
            }
        )
    }

    // Opens the privacy policy URL taken from the loaded payment data, so it needs contents to be
    // present.
    fun onReadPrivacyPolicy() {
        val privacyPolicyArgs = SimpleTalroMexWebViewScreenArgs("", state.requireContents().rideBookingPayment.privacyPolicyUrl)
        navigationController.startScreen(privacyPolicyArgs)
    }

    // Opens the general terms URL taken from the loaded payment data.
    fun onReadTerms() {
        val termsArgs = SimpleTalroMexWebViewScreenArgs("", state.requireContents().rideBookingPayment.generalTermsUrl)
        navigationController.startScreen(termsArgs)
    }

    // The checker skips the update when no coupon is set. Otherwise the coupon is cleared and the
    // price is reloaded.
    fun onRemoveCouponCode() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.couponCode != null },
            newContentsProducer = { it.copy(couponCode = null) },
            finalizer = {
                updateRidePricing()
            }
        )
    }

    // No contents triggers the first load, and contents that are not Updated trigger a full
    // reload. An Updated state triggers no load at all.
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenStateWithContents) {
            initialize()
        } else if (state !is ScreenState.ScreenStateWithContents.Updated) {
            update()
        }
    }

    // Passes -1L when no card is selected, and passes selectPaymentCard as the callback for the
    // pick.
    fun onUsePaymentCard() {
        selectPaymentCardBottomSheetPage.go(
            state.requireContents().selectedPaymentCardId
                ?: -1L,
            ::selectPaymentCard
        )
    }

    companion object {
        /**
         * A single shared instance thrown by both Backend bridges. The loaders catch only this
         * type, so cancellation and other exceptions pass through their catch blocks.
         */
        private object UpdateFailedException : RuntimeException("Update failed")
    }
}
