/*
 * Drives the ride booking details screen. On resume it loads the route data and then a price for
 * one seat, and it prices again whenever the seat count or the price per seat changes. Each
 * backend call runs in one coroutine held in updateJob, and every new load or re-price cancels the
 * one before it. User edits change the current contents through updateExistingContentsIfNeeded.
 * canProceed returns true only when the contents are Updated and no input or pricing request is in
 * progress.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenContents
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsScreenView
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentScreenArgs
import dk.talromex.screens.ridesharing.booking.RideOrderDetailScreenArgs
import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class RideBookingDetailsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) : ScreenPresenter<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents, RideBookingDetailsScreenView>() {

    /**
     * Holds the only running load or pricing request. Cancelling it before each launch keeps an
     * older response from overwriting a newer state.
     */
    private var updateJob: Job? = null

    /**
     * Route data must arrive first, because its per-seat price feeds the pricing request. A failed
     * bind in either call skips the rest of block and runs recover, which sets UPDATE_FAILED. The
     * message starts empty and seatsCount starts at 1, matching the single seat that was priced.
     */
    private fun initialize() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            fold(
                block = {
                    val rideBookingBaseData = with(RideBookingEndpoints) { backendClient.getRideBookingRouteData(
                        rideId = args.rideId,
                        matchedPickup = args.matchedPickup,
                        matchedDropoff = args.matchedDropoff,
                    ) }.bind()
                    val rideBookingPricingConditions = RideBookingPricingConditions(
                        id = args.rideId,
                        null,
                        suggestedPrice = rideBookingBaseData.pricePerSeat.amount.floatValue,
                        seatsCount = 1
                    )
                    val rideBookingPricing = with(RideBookingEndpoints) { backendClient.getRidePricing(
                        rideBookingPricingConditions = rideBookingPricingConditions,
                    ) }.bind()
                    RideBookingDetailsScreenContents(
                        matchedPickup = args.matchedPickup,
                        matchedDropoff = args.matchedDropoff,
                        message = "",
                        rideBookingRouteData = rideBookingBaseData,
                        ridePricing = rideBookingPricing,
                        seatsCount = 1,
                        showPartialRouteInformationDialog = rideBookingBaseData.showPartialRouteInfo,
                        userInputInProgress = false,
                        updatingRidePricing = false,
                    )
                },
                recover = { backendClientError ->
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                transform = { rideBookingDetailsScreenContents ->
                    state = ScreenState.ScreenStateWithContents.Updated(rideBookingDetailsScreenContents)
                    if (rideBookingDetailsScreenContents.rideBookingRouteData.showPartialRouteInfo) {
                        // The dialog is requested only after the new contents are in state. When
                        // view is null, no dialog is shown.
                        view?.showPartialRouteInformationDialog()
                    }
                },
            )
        }
    }

    /**
     * Needs contents already loaded; require throws IllegalArgumentException when there are none.
     * Setting updatingRidePricing before launching makes canProceed return false until the request
     * ends.
     */
    private fun updateRidePricing() {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        val updatingRidePricingContents = currentState.contents.copy(updatingRidePricing = true)
        state = currentState.withNewContents(updatingRidePricingContents)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            // The price request uses the contents captured before the flag was set. The result,
            // however, copies the state at completion, so edits made during the request are kept.
            // On failure the flag is cleared only if it is still set.
            fold(
                block = {
                    // Pricing conditions come from the state captured before the update flag was set
                    val rideBookingPricingConditions = buildRideBookingPricingConditions(contents = currentState.contents)
                    val rideBookingPricing = with(RideBookingEndpoints) { backendClient.getRidePricing(
                        rideBookingPricingConditions = rideBookingPricingConditions,
                    ) }.bind()
                    state.requireContents().copy(ridePricing = rideBookingPricing, updatingRidePricing = false)
                },
                recover = { backendClientError ->
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    showMessageErrorUnknown()
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { it.updatingRidePricing },
                        newContentsProducer = { it.copy(updatingRidePricing = false) },
                    )
                },
                transform = { rideBookingDetailsScreenContents ->
                    state = ScreenState.ScreenStateWithContents.Updated(rideBookingDetailsScreenContents)
                },
            )
        }
    }

    /**
     * With no contents it does a full load. With contents that are not Updated it only re-prices.
     * With Updated contents nothing is requested.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        when {
            state !is ScreenState.ScreenStateWithContents -> {
                initialize()
            }
            state !is ScreenState.ScreenStateWithContents.Updated -> {
                updateRidePricing()
            }
        }
    }

    /**
     * Sets the flag only once, and canProceed stays false until onMessageChanged clears it.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.userInputInProgress },
            newContentsProducer = { it.copy(userInputInProgress = true) },
        )
    }

    /**
     * Repeating the current count changes nothing and sends no request. A new count is stored, and
     * the finalizer passed here calls updateRidePricing.
     */
    fun onSeatsCountChanged(seatsCount: Int) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { seatsCount != it.seatsCount },
            newContentsProducer = { it.copy(seatsCount = seatsCount) },
            finalizer = { updateRidePricing() }
        )
    }

    /**
     * Also updates when only the flag is set, so resubmitting the same message still clears
     * userInputInProgress.
     */
    fun onMessageChanged(message: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { message != it.message || it.userInputInProgress },
            newContentsProducer = { it.copy(message = message, userInputInProgress = false) })
    }

    /**
     * A required note with an empty or whitespace-only message scrolls to the message field
     * instead of proceeding. The seat price sent on is the per-seat price currently in the
     * contents, which may have been edited.
     */
    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        if (contents.rideBookingRouteData.isNoteRequired && contents.message.isBlank()) {
            view?.scrollToMessageView()
        } else {
            navigationController.startScreen(
                RideBookingPaymentScreenArgs(
                    rideId = args.rideId,
                    matchedPickup = args.matchedPickup,
                    matchedDropoff = args.matchedDropoff,
                    seats = contents.seatsCount,
                    seatPrice = contents.rideBookingRouteData.pricePerSeat.amount.floatValue,
                    message = contents.message,
                )
            )
        }
    }

    /**
     * Changes only the local contents and sends no request. The check compares integer values, so
     * passing 120 when intValue is already 120 is skipped.
     */
    fun onPricePerSeatChanging(pricePerSeatAmountIntValue: Int) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { pricePerSeatAmountIntValue != it.rideBookingRouteData.pricePerSeat.amount.intValue },
            newContentsProducer = {
                it.copy(
                    rideBookingRouteData = it.rideBookingRouteData.copy(
                        pricePerSeat = it.rideBookingRouteData.pricePerSeat.copy(amount = Money.Amount.fromIntValue(pricePerSeatAmountIntValue)),
                    )
                )
            })
    }

    /**
     * Re-prices even when onPricePerSeatChanging skipped the update because the value was
     * unchanged.
     */
    fun onPricePerSeatChanged(pricePerSeatAmountIntValue: Int) {
        onPricePerSeatChanging(pricePerSeatAmountIntValue)
        updateRidePricing()
    }

    /**
     * Reads state once into a local so that the type check smart-casts the same value used for the
     * contents checks.
     */
    override fun canProceed(): Boolean {
        val currentState = state
        return currentState is ScreenState.ScreenStateWithContents.Updated &&
            !currentState.contents.userInputInProgress && !currentState.contents.updatingRidePricing
    }

    /**
     * Shared by updateRidePricing and onBottomSummaryClicked, so both price the current per-seat
     * amount and seat count the same way.
     */
    private fun buildRideBookingPricingConditions(contents: RideBookingDetailsScreenContents) = RideBookingPricingConditions(
        id = args.rideId,
        null,
        suggestedPrice = contents.rideBookingRouteData.pricePerSeat.amount.floatValue,
        seatsCount = contents.seatsCount,
    )

    /**
     * Opens the order detail screen with the current conditions. When earnablePointsValueAmount is
     * null, the points value becomes 0 in the pricing's currency.
     */
    fun onBottomSummaryClicked() {
        val contents = state.requireContents()
        val rideBookingPricingConditions = buildRideBookingPricingConditions(
            contents = contents
        )
        navigationController.startScreen(RideOrderDetailScreenArgs(conditions = rideBookingPricingConditions,
            earnablePointsValue = Money(Money.Amount.fromFloatValue(contents.ridePricing.earnablePointsValueAmount ?: 0f), contents.ridePricing.currencyCode)))
    }
}
