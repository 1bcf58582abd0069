/*
 * Drives a ride-booking payment screen: it loads the screen contents, refreshes payment cards and
 * ride pricing, applies user choices (payment option, card, coupon, bottom sheet), and finally
 * submits a card or cash booking. Most work runs in viewModelScope coroutines that take a snapshot
 * of the current screen state, post a progress state, then fold an Arrow effect into an error
 * branch or a contents branch. The four loading paths share updateJob and cancel the previous job
 * before launching, so only the latest load keeps running. onResume picks between a full
 * initialize and an update, and both booking paths end in bookRideCompletion, which tracks an
 * event and restarts the navigation stack.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenArgs
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponScreenArgs
import dk.talromex.screens.ridesharing.booking.RideOrderDetailScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this with the event tracker injected; args, read by the booking and navigation
 * methods, is typed by the first generic parameter of ScreenViewModel.
 */
@HiltViewModel
class RideBookingPaymentViewModel @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
) : ScreenViewModel<RideBookingPaymentScreenArgs, RideBookingPaymentScreenContents>() {

    /**
     * Shared by initialize, update, updatePaymentCards and updateRidePricing only; booking,
     * selection and navigation coroutines are never stored here, so starting a new load does not
     * cancel them.
     */
    private var updateJob: Job? = null

    /**
     * The anonymous TypeReference subclass keeps the full generic type, including the contents
     * type argument, at runtime for Jackson, which a plain class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideBookingPaymentScreenContents>> =
        object : TypeReference<ScreenState<RideBookingPaymentScreenContents>>() {}

    /**
     * Full load used from onResume when the state has no contents yet (failed, initializing or
     * loading).
     */
    private fun initialize() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot {
            val event = ScreenStateEvent.UPDATE_INITIATED
            // The progress state is derived from the snapshot and posted before the load starts,
            // so the screen reflects the request while it runs.
            updateState(it.onScreenStateEvent(event))
            // Anything raised inside the effect lands in the first fold branch, which re-reads the
            // state at that moment; a returned contents value goes to updateInitializedContents.
            effect {
                loadRideBookingPaymentContents(this, it)
            }.fold(
                { withStateSnapshot { state -> handleInitializeFailure(state) } },
                { contents -> updateInitializedContents(contents) },
            )
        }
    }

    /**
     * Refreshes contents that already exist; onResume calls it only for a ScreenStateWithContents
     * whose needsUpdate is true.
     */
    private fun update() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            effect {
                // Works from the contents captured in the snapshot, not from any state posted
                // after this coroutine started.
                updateRideBookingPayment(contents, state, this)
            }.fold(
                { onUpdateError(it) },
                { onContentsUpdated(it) },
            )
        }
    }

    /**
     * Reloads the card list, used after a card is added; because it shares updateJob it cancels a
     * running pricing or contents update.
     */
    private fun updatePaymentCards() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            effect {
                loadPaymentCards(this, contents, state)
            }.fold(
                { onPaymentCardsError(it) },
                { onPaymentCardsUpdated(it) },
            )
        }
    }

    /**
     * Unlike the other loaders, it keeps contents visible by posting an Outdated state whose copy
     * has updatingRidePricing set to true.
     */
    private fun updateRidePricing() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val newContents = state.contents.copy(updatingRidePricing = true)
            updateState(ScreenState.ScreenStateWithContents.Outdated(newContents))
            effect {
                // The request uses the flagged copy, while the failure branch reads the current
                // state afresh, because state may have changed while pricing loaded.
                loadRidePricing(this, newContents)
            }.fold(
                { withStateSnapshotRequireContents { current -> handleUpdateFailed(current) } },
                { onUpdateRidePricingContents(it) },
            )
        }
    }

    /**
     * Drops the coupon and goes back to the pricing without it (ridePricingReset).
     */
    internal fun resetPricing() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.shouldResetPricing() },
                newContentsProducer = { it.withRidePricingReset() },
            )
        }
    }

    /**
     * Runs after either booking call succeeds; it launches its own coroutine and re-reads the
     * state instead of reusing the booking snapshot.
     */
    internal fun bookRideCompletion() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Only INSTANT bookings send the amount parameter, as the string form of
            // ridePricing.priceAmount; REQUEST sends the bare event.
            when (contents.rideBookingPayment.bookingMode) {
                BookingMode.INSTANT -> firebaseEventTracker.track(
                    FirebaseEvent.BOOKING_INSTANT,
                    "amount",
                    contents.ridePricing.priceAmount.toString(),
                )
                BookingMode.REQUEST -> firebaseEventTracker.track(FirebaseEvent.BOOKING_REQUEST)
            }
            // The stack lists the main screen first, opened on the RIDES tab, and the completion
            // screen second, carrying booking mode and driver name.
            navigate(
                ScreenNavigation.StartStack(
                    listOf<ScreenArgs>(
                        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RIDES),
                        RideBookingCompletionScreenArgs(
                            contents.rideBookingPayment.bookingMode,
                            contents.rideBookingPayment.driverName,
                        ),
                    )
                )
            )
        }
    }

    /**
     * Sends a card booking with the chosen card, the seat count, the optional coupon, the
     * snapshot's seatPrice and the message from args.
     */
    private fun bookRideWithCard(rideId: Long, creditCardId: Long, seatsCount: Int, couponCode: String?) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            updateState(newState)
            // When no pickup was matched, all three pickup fields in the request stay null; the
            // same holds for dropoff below.
            val pickup = contents.matchedPickup?.let {
                LegacyWaypoint(name = it.query, latitude = it.latitude, longitude = it.longitude)
            }
            val dropoff = contents.matchedDropoff?.let {
                LegacyWaypoint(name = it.query, latitude = it.latitude, longitude = it.longitude)
            }
            val data = BookRideWithCardData(
                rideId,
                fromWaypointId = contents.rideBookingPayment.fromWaypointId,
                toWaypointId = contents.rideBookingPayment.toWaypointId,
                creditCardId,
                seatsCount,
                message = args.message,
                pickupLatitude = pickup?.latitude,
                pickupLongitude = pickup?.longitude,
                pickupName = pickup?.name,
                dropoffLatitude = dropoff?.latitude,
                dropoffLongitude = dropoff?.longitude,
                dropoffName = dropoff?.name,
                seatPrice = contents.seatPrice,
                couponCode = couponCode,
            )
            // A backend error goes to onUpdateError, leaving the screen in the state posted above;
            // success hands off to bookRideCompletion.
            with(RideBookingEndpoints) { backendClient.bookRideWithCard(data) }.fold(
                { onUpdateError(it) },
                { bookRideCompletion() },
            )
        }
    }

    /**
     * Same flow as the card booking, but the request carries no card id and no coupon code.
     */
    private fun bookRideWithCash(rideId: Long, seatsCount: Int) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            updateState(newState)
            val pickup = contents.matchedPickup?.let {
                LegacyWaypoint(name = it.query, latitude = it.latitude, longitude = it.longitude)
            }
            val dropoff = contents.matchedDropoff?.let {
                LegacyWaypoint(name = it.query, latitude = it.latitude, longitude = it.longitude)
            }
            val data = BookRideWithCashData(
                rideId,
                fromWaypointId = contents.rideBookingPayment.fromWaypointId,
                toWaypointId = contents.rideBookingPayment.toWaypointId,
                seatsCount,
                message = args.message,
                pickupLatitude = pickup?.latitude,
                pickupLongitude = pickup?.longitude,
                pickupName = pickup?.name,
                dropoffLatitude = dropoff?.latitude,
                dropoffLongitude = dropoff?.longitude,
                dropoffName = dropoff?.name,
                seatPrice = contents.seatPrice,
            )
            with(RideBookingEndpoints) { backendClient.bookRideWithCash(data) }.fold(
                { onUpdateError(it) },
                { bookRideCompletion() },
            )
        }
    }

    /**
     * Entry point for the main button; it chooses the payment path from the current snapshot, not
     * from the arguments.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Cash is chosen when seatPrice is exactly 0 or the selected option is CASH: seatPrice
            // 0f with a card option still books with cash, while seatPrice 12.5f with no option
            // selected takes the card path.
            if (contents.seatPrice == 0.toFloat() ||
                contents.selectedPaymentOption?.key == RideBookingPayment.PaymentOption.Key.CASH
            ) {
                bookRideWithCash(args.rideId, args.seats)
            } else {
                // The card path requires selectedPaymentCardId to match a card in paymentCards;
                // first throws NoSuchElementException when none does.
                val paymentCard = requireNotNull(
                    contents.rideBookingPayment.paymentCards.first {
                        it.id == contents.selectedPaymentCardId
                    }
                )
                bookRideWithCard(args.rideId, paymentCard.id, args.seats, contents.couponCode)
            }
        }
    }

    fun onAddPaymentCard() {
        navigate(
            ScreenNavigation.StartForResult(AddPaymentCardWebViewScreenArgs, 8723)
        )
    }

    fun onApplyCouponCode() {
        navigate(ScreenNavigation.StartForResult(RideBookingPaymentApplyCouponScreenArgs, 1))
    }

    /**
     * Clears the bottom sheet only when one is set, so a close with no sheet open posts nothing.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.hasBottomSheetContent() },
                newContentsProducer = { it.clearBottomSheetContent() },
            )
        }
    }

    /**
     * Opens the order detail with the same pricing conditions used for booking: ride id, coupon,
     * seatPrice and seat count.
     */
    fun onBottomSummaryClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // A null earnablePointsValueAmount becomes 0f, so the detail screen receives a zero
            // amount in the ride's currency rather than null.
            navigate(
                ScreenNavigation.Start(
                    RideOrderDetailScreenArgs(
                        RideBookingPricingConditions(
                            id = args.rideId,
                            couponCode = contents.couponCode,
                            suggestedPrice = contents.seatPrice,
                            seatsCount = args.seats,
                        ),
                        Money(
                            Money.Amount.fromFloatValue(contents.ridePricing.earnablePointsValueAmount ?: 0f),
                            contents.ridePricing.currencyCode
                        )
                    )
                )
            )
        }
    }

    /**
     * Suspends in the caller's coroutine; when the coupon differs from the current one, it stores
     * it and the finalizer reloads pricing with it.
     */
    suspend fun onCouponCodeApplied(couponCode: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.isCouponCodeChanged(couponCode) },
            newContentsProducer = { it.withCouponCode(couponCode) },
            finalizer = { updateRidePricing() },
        )
    }

    /**
     * The checker compares against the sheet already shown, so a second tap while
     * PaymentInformation is open changes nothing.
     */
    fun onInfoActionClicked() {
        viewModelScope.launch {
            val bottomSheetContent = RideBookingPaymentScreenContents.BottomSheetContent.PaymentInformation
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != bottomSheetContent },
                newContentsProducer = { it.withBottomSheetContent(bottomSheetContent) },
            )
        }
    }

    /**
     * The checker always returns true, so every call clears the bottom sheet and reloads the card
     * list, even when no sheet is open.
     */
    suspend fun onPaymentCardAdded() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { it.clearBottomSheetContent() },
            finalizer = { updatePaymentCards() },
        )
    }

    /**
     * The selected card id is stored only when isPaymentCardDifferent reports a change; the id is
     * checked against the card list only at booking time.
     */
    fun onPaymentCardSelected(selectedPaymentCardId: Long) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { isPaymentCardDifferent(selectedPaymentCardId, it) },
                newContentsProducer = { it.withSelectedPaymentCardId(selectedPaymentCardId) },
            )
        }
    }

    /**
     * The stored option is what onActionButtonClicked later compares with CASH to choose the
     * booking path.
     */
    fun onPaymentOptionSelected(selectedPaymentOption: RideBookingPayment.PaymentOption) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { isPaymentOptionDifferent(selectedPaymentOption, it) },
                newContentsProducer = { it.withSelectedPaymentOption(selectedPaymentOption) },
            )
        }
    }

    fun onReadPrivacyPolicy() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val contents = it.contents
            // The URL comes from the loaded rideBookingPayment, so this waits on a state that has
            // contents.
            navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", contents.rideBookingPayment.privacyPolicyUrl)))
        }
    }

    fun onReadTerms() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val contents = it.contents
            navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", contents.rideBookingPayment.generalTermsUrl)))
        }
    }

    /**
     * Called on every resume; it re-checks the snapshot, so returning to the screen either retries
     * a failed or unfinished load or refreshes outdated contents.
     */
    override fun onResume() {
        super.onResume()
        // For a state with contents, update runs only when needsUpdate is true; otherwise resuming
        // leaves state and updateJob untouched.
        viewModelScope.launchWithStateSnapshot {
            when (it) {
                is ScreenState.Failed, is ScreenState.Initializing, is ScreenState.Loading -> initialize()
                is ScreenState.ScreenStateWithContents -> if (it.needsUpdate()) {
                    update()
                }
            }
        }
    }
}
