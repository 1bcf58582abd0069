/*
 * Runs a ride booking details screen. On resume it first loads the ride's route data and then a
 * one-seat pricing from the backend. After that it keeps the screen contents in step as the user
 * edits the seat count, the price per seat or the message. Backend callbacks are turned into
 * suspend calls on the IO dispatcher and launched in the presenter's coroutine scope, and
 * updateJob is cancelled before each new load. The user may only proceed while the state is
 * Updated, with no text input or pricing refresh pending; proceeding then goes to payment, or
 * first to the message field when a required note is missing.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class RideBookingDetailsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents, RideBookingDetailsScreenView>() {

    /**
     * Holds the coroutine of the current initial load or pricing refresh; initialize and
     * updateRidePricing both cancel it before storing a new one.
     */
    private var updateJob: Job? = null

    /**
     * For example, while a refresh is running, updatingRidePricing is true, so this returns false
     * even in the Updated state.
     */
    override fun canProceed(): Boolean {
        val currentState = state
        return currentState is ScreenState.ScreenStateWithContents.Updated &&
            !currentState.contents.userInputInProgress &&
            !currentState.contents.updatingRidePricing
    }

    override fun onActionButtonClicked() {
        with(state.requireContents()) {
            // A message that is empty or only whitespace counts as blank, so the user is scrolled
            // to the message field instead of going to payment.
            if (rideBookingRouteData.isNoteRequired &&
                message.isBlank()
            ) {
                view?.scrollToMessageView()
            } else {
                navigationController.startScreen(
                    args = RideBookingPaymentScreenArgs(
                        rideId = args.rideId,
                        matchedPickup = args.matchedPickup,
                        matchedDropoff = args.matchedDropoff,
                        seats = seatsCount,
                        seatPrice = rideBookingRouteData.pricePerSeat.amount.floatValue,
                        message = message
                    )
                )
            }
        }
    }

    /**
     * Uses the same pricing conditions as the refresh request; a null earnable points amount is
     * shown as zero in the pricing's currency.
     */
    fun onBottomSummaryClicked() {
        with(state.requireContents()) {
            navigationController.startScreen(
                args = RideOrderDetailScreenArgs(
                    conditions = buildRideBookingPricingConditions(this),
                    earnablePointsValue = Money(
                        amount = Money.Amount.fromFloatValue(ridePricing.earnablePointsValueAmount ?: 0f),
                        currency = ridePricing.currencyCode
                    )
                )
            )
        }
    }

    /**
     * Each call also clears userInputInProgress, so even an unchanged message updates the contents
     * while input is flagged, which lets canProceed pass again. No pricing refresh follows, since
     * the message is not part of the pricing conditions.
     */
    fun onMessageChanged(message: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                message != it.message ||
                    it.userInputInProgress
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    message = message,
                    userInputInProgress = false
                )
            }
        )
    }

    fun onPricePerSeatChanged(pricePerSeatAmountIntValue: Int) {
        // The Changing variant only edits contents, with no backend call; this one then always
        // refreshes pricing, even when the price did not change.
        onPricePerSeatChanging(pricePerSeatAmountIntValue)
        updateRidePricing()
    }

    fun onPricePerSeatChanging(pricePerSeatAmountIntValue: Int) {
        // Compares whole units: a current price of 45 and a new value of 45 leave the contents
        // untouched. The copy keeps the price's other fields and only replaces the amount.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                pricePerSeatAmountIntValue !=
                    it.rideBookingRouteData.pricePerSeat.amount.intValue
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    rideBookingRouteData = oldContents.rideBookingRouteData.copy(
                        pricePerSeat = oldContents.rideBookingRouteData.pricePerSeat.copy(
                            amount = Money.Amount.fromIntValue(pricePerSeatAmountIntValue)
                        )
                    )
                )
            }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // With no contents, a full load runs. With contents that are not Updated, such as after a
        // failed refresh, only pricing is requested again. With Updated contents, nothing runs.
        when (state) {
            !is ScreenState.ScreenStateWithContents -> {
                initialize()
            }
            !is ScreenState.ScreenStateWithContents.Updated -> {
                updateRidePricing()
            }
            else -> {}
        }
    }

    /**
     * The finalizer starts a pricing refresh so the shown price follows the new seat count.
     */
    fun onSeatsCountChanged(seatsCount: Int) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { seatsCount != it.seatsCount },
            newContentsProducer = { oldContents -> oldContents.copy(seatsCount = seatsCount) },
            finalizer = { updateRidePricing() }
        )
    }

    /**
     * Sets the flag that blocks canProceed until onMessageChanged clears it.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                !it.userInputInProgress
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    userInputInProgress = true
                )
            }
        )
    }

    /**
     * The chosen price per seat goes in suggestedPrice; couponCode is always null here.
     */
    private fun buildRideBookingPricingConditions(contents: RideBookingDetailsScreenContents) =
        RideBookingPricingConditions(
            id = args.rideId,
            couponCode = null,
            suggestedPrice = contents.rideBookingRouteData.pricePerSeat.amount.floatValue,
            seatsCount = contents.seatsCount
        )

    /**
     * Each response branch resumes the continuation exactly once. Any failure becomes
     * UpdateFailedException and its payload is dropped.
     */
    private suspend fun getRideBookingRouteData(): RideBookingRouteData = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            Backend.getRideBookingRouteData(
                rideId = args.rideId,
                matchedPickup = args.matchedPickup,
                matchedDropoff = args.matchedDropoff
            ) { response: Response<RideBookingRouteData, Unit> ->
                when (response) {
                    is Response.Success ->
                        continuation.resume(response.result)
                    is Response.Failure ->
                        continuation.resumeWithException(UpdateFailedException)
                }
            }
        }
    }

    private suspend fun getRidePricing(
        rideBookingPricingConditions: RideBookingPricingConditions
    ): RidePricing = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            Backend.getRidePricing(rideBookingPricingConditions) {
                when (it) {
                    is Response.Success ->
                        continuation.resume(it.result)
                    is Response.Failure ->
                        continuation.resumeWithException(UpdateFailedException)
                }
            }
        }
    }

    private fun initialize() {
        // Route data is fetched before pricing because the pricing conditions need the route's
        // price per seat. The one-seat pricing request matches the seatsCount of 1 stored in the
        // contents. A failure only raises UPDATE_FAILED.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            try {
                val initialRideBookingRouteData = getRideBookingRouteData()
                state = ScreenState.ScreenStateWithContents.Updated(
                    RideBookingDetailsScreenContents(
                        matchedPickup = args.matchedPickup,
                        matchedDropoff = args.matchedDropoff,
                        message = "",
                        rideBookingRouteData = initialRideBookingRouteData,
                        ridePricing = getRidePricing(
                            RideBookingPricingConditions(
                                id = args.rideId,
                                couponCode = null,
                                suggestedPrice = initialRideBookingRouteData.pricePerSeat.amount.floatValue,
                                seatsCount = 1
                            )
                        ),
                        seatsCount = 1,
                        showPartialRouteInformationDialog = initialRideBookingRouteData.showPartialRouteInfo,
                        userInputInProgress = false,
                        updatingRidePricing = false
                    )
                )
                // The dialog is requested after the new state is set; the same flag is also kept
                // in the contents.
                if (initialRideBookingRouteData.showPartialRouteInfo) {
                    view?.showPartialRouteInformationDialog()
                }
            } catch (e: UpdateFailedException) {
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    private fun updateRidePricing() {
        val initialState = state
        // Throws IllegalArgumentException when there are no contents; onResume only calls this in
        // a state that has them.
        require(initialState is ScreenState.ScreenStateWithContents)
        // Marking the refresh first makes canProceed return false until the request ends.
        state = initialState.withNewContents(
            initialState.contents.copy(
                updatingRidePricing = true
            )
        )
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            try {
                // The conditions come from the contents as they were when this method was called,
                // so they use the seat count and price from that moment.
                val ridePricing = getRidePricing(
                    rideBookingPricingConditions = buildRideBookingPricingConditions(initialState.contents)
                )
                // The result is merged into the current contents, not the earlier snapshot, so a
                // message typed during the request is kept.
                state = ScreenState.ScreenStateWithContents.Updated(
                    contents = state.requireContents().copy(
                        ridePricing = ridePricing,
                        updatingRidePricing = false
                    )
                )
            } catch (e: UpdateFailedException) {
                // After the failure event and the error message, updatingRidePricing is cleared so
                // it does not stay stuck at true.
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                showMessageErrorUnknown()
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { it.updatingRidePricing },
                    newContentsProducer = { oldContents -> oldContents.copy(updatingRidePricing = false) }
                )
            }
        }
    }

    companion object {
        // Signals a failed backend request to the update coroutines.
        private object UpdateFailedException : RuntimeException("Update failed")
    }
}
