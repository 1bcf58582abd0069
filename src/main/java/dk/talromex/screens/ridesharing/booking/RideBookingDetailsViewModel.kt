/*
 * Drives the ride booking details screen: it loads the screen contents, keeps the seat count,
 * price per seat and message in screen state, and recomputes pricing when these change. Loading
 * and pricing refreshes share one job slot, so starting either cancels whichever is still running.
 * Edits to seats and price go through updateExistingContentsIfNeeded with a checker and producer
 * pair, and seat changes also pass a finalizer that refreshes pricing. On resume, states without
 * contents trigger a full load, while contents not marked Updated trigger a pricing refresh. Two
 * click handlers read the current contents to start the payment or order detail screen.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.effect
import arrow.core.raise.fold
import dk.talromex.backend.model.domain.Money
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.ridesharing.booking.RideOrderDetailScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RideBookingDetailsViewModel @Inject constructor() :
    ScreenViewModel<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RideBookingDetailsScreenContents> available at runtime despite type erasure,
     * which is what Jackson's TypeReference relies on.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RideBookingDetailsScreenContents>>() {}
    /**
     * Shared by initialize and updateRidePricing, so a new load or pricing request cancels the
     * previous one before it starts.
     */
    private var updateJob: Job? = null

    private val messageValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChangeDebounced(value: String) {
                // The debounced callback launches the debounced message action as the coroutine
                // body itself.
                viewModelScope.launch(block = RideBookingDetailsMessageValueChangeDebouncedAction(this@RideBookingDetailsViewModel, value))
            }

            override fun onValueChange(value: String) {
                viewModelScope.launch {
                    // The immediate callback runs MessageValueChangeAction inside its own
                    // coroutine, separately from the debounced path.
                    with(MessageValueChangeAction(this@RideBookingDetailsViewModel, value)) { invoke() }
                }
            }
        }

    private fun initialize() {
        updateJob?.cancel()
        updateJob =
            viewModelScope.launchWithStateSnapshot { state ->
                updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
                // The load runs inside a Raise scope, and fold sends a raised error to
                // RideBookingDetailsUpdateFailed or publishes a successful result as Updated
                // contents.
                effect {
                    RideBookingDetailsLoadContents(this@RideBookingDetailsViewModel)(this)
                }.fold(
                    { error ->
                        RideBookingDetailsUpdateFailed(this@RideBookingDetailsViewModel)(error)
                    },
                    { contents ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(contents = contents))
                    },
                )
            }
    }

    internal fun updateRidePricing() {
        updateJob?.cancel()
        updateJob =
            viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
                val updatedRequestStateContents =
                    screenState.contents.copy(
                        updatingRidePricing = true,
                    )
                // The contents are published as Outdated with updatingRidePricing set to true
                // before the request runs. The same copied contents are also handed to the pricing
                // action, so the request and the UI start from one snapshot.
                updateState(
                    ScreenState.ScreenStateWithContents.Outdated(
                        contents = updatedRequestStateContents,
                    ),
                )
                effect {
                    RideBookingDetailsUpdateRidePricingAction(this@RideBookingDetailsViewModel, updatedRequestStateContents)(this)
                }.fold(
                    { error ->
                        RideBookingDetailsUpdateFailed(this@RideBookingDetailsViewModel)(error)
                    },
                    { contents ->
                        RideBookingDetailsContentsUpdater(this@RideBookingDetailsViewModel)(contents)
                    },
                )
            }
    }

    /**
     * Builds the payment arguments from the ride arguments plus the current seat count, message
     * and per-seat price, passed on as a float.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            navigate(
                ScreenNavigation.Start(
                    RideBookingPaymentScreenArgs(
                        rideId = args.rideId,
                        matchedPickup = args.matchedPickup,
                        matchedDropoff = args.matchedDropoff,
                        seats = screenState.contents.seatsCount,
                        seatPrice = screenState.contents.rideBookingRouteData.pricePerSeat.amount.floatValue,
                        message = screenState.contents.message,
                    ),
                ),
            )
        }
    }

    fun onPartialRouteInformationDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RideBookingDetailsPartialRouteDismissedShowCheck(),
                newContentsProducer = RideBookingDetailsPartialRouteDismissedHide(),
            )
        }
    }

    /**
     * Applies the new price the same way as onPricePerSeatChanging, then also requests a pricing
     * refresh. onPricePerSeatChanging on its own only edits the contents.
     */
    fun onPricePerSeatChanged(pricePerSeatAmountIntValue: Int) {
        onPricePerSeatChanging(pricePerSeatAmountIntValue)
        updateRidePricing()
    }

    fun onPricePerSeatChanging(pricePerSeatAmountIntValue: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RideBookingDetailsPricePerSeatChangingCheck(pricePerSeatAmountIntValue),
                newContentsProducer = RideBookingDetailsPricePerSeatChangingUpdate(pricePerSeatAmountIntValue),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { currentScreenState ->
            when (currentScreenState) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading,
                -> {
                    initialize()
                }

                is ScreenState.ScreenStateWithContents -> {
                    // Contents that are Outdated, for example after an interrupted pricing
                    // request, get their pricing refreshed. Updated contents are left as they are.
                    if (currentScreenState !is ScreenState.ScreenStateWithContents.Updated) {
                        updateRidePricing()
                    }
                }
            }
        }
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RideBookingDetailsSeatsCountChangedCheck(seatsCount),
                newContentsProducer = RideBookingDetailsSeatsCountChangedUpdate(seatsCount),
                finalizer = RideBookingDetailsSeatsCountChangedRefreshPricing(this@RideBookingDetailsViewModel),
            )
        }
    }

    fun onBottomSummaryClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            navigate(
                ScreenNavigation.Start(
                    RideOrderDetailScreenArgs(
                        conditions =
                            RideBookingPricingConditions(
                                id = args.rideId,
                                null,
                                suggestedPrice = screenState.contents.rideBookingRouteData.pricePerSeat.amount.floatValue,
                                seatsCount = screenState.contents.seatsCount,
                            ),
                        earnablePointsValue = Money(
                            Money.Amount.fromFloatValue(screenState.contents.ridePricing.earnablePointsValueAmount ?: 0f),
                            screenState.contents.ridePricing.currencyCode
                        ),
                    ),
                ),
            )
        }
    }

    fun onMessageChanged(message: String) {
        // Each keystroke goes to the input handler, which raises both its immediate and its
        // debounced callbacks.
        messageValueChangeHandler(message)
    }
}
