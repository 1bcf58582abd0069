package dk.talromex.screens.ridesharing.booking

import backend.BackendCallHandler
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RideBookingDetailsViewModel @Inject constructor() :
    ScreenViewModel<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents>() {
    /**
     * The anonymous TypeReference subclass keeps the generic type
     * ScreenState<RideBookingDetailsScreenContents>, which erasure would otherwise lose when
     * Jackson restores the state.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RideBookingDetailsScreenContents>>() {}
    private var updateJob: Job? = null

    private val messageValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            // Both the debounced and the immediate callback only write the message into contents,
            // and neither one calls the backend.
            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch {
                    updateExistingContentsIfNeeded(
                        updatedContents = { contents -> contents.copy(message = value) },
                        fallbackContents = { contents -> contents.copy(message = value) },
                    )
                }
            }

            override fun onValueChange(value: String) {
                viewModelScope.launch {
                    updateExistingContentsIfNeeded(
                        updatedContents = { contents -> contents.copy(message = value) },
                        fallbackContents = { contents -> contents.copy(message = value) },
                    )
                }
            }
        }

    private fun initialize() {
        // Only one load or pricing request runs at a time. Starting either one cancels the other,
        // so a late response can't overwrite newer contents.
        updateJob?.cancel()
        updateJob =
            launchWithStateSnapshot { state ->
                updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
                BackendCallHandler.handle(
                    success = {
                        backendClient.ridesharing.getRideBookingDetailsScreenContents(
                            rideId = args.rideId,
                            matchedPickup = args.matchedPickup,
                            matchedDropoff = args.matchedDropoff,
                        )
                    },
                    failure = { error ->
                        updateState(ScreenState.Failed(error))
                    },
                    complete = { contents ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(contents = contents))
                    },
                )
            }
    }

    internal fun updateRidePricing() {
        updateJob?.cancel()
        updateJob =
            launchWithStateSnapshotRequireContents { _, screenState ->
                val updatedRequestStateContents =
                    screenState.contents.copy(
                        isPriceUpdating = true,
                    )
                // Marking contents Outdated before the request lets onResume see an unfinished
                // pricing update and retry it.
                updateState(
                    ScreenState.ScreenStateWithContents.Outdated(
                        contents = updatedRequestStateContents,
                    ),
                )
                // Seats and price come from the snapshot taken at launch, not from later edits. A
                // later edit restarts this job. Any failure replaces the whole screen with Failed.
                BackendCallHandler.handle(
                    success = {
                        backendClient.ridesharing.getRideBookingRouteData(
                            rideId = args.rideId,
                            seatsCount = updatedRequestStateContents.seatsCount,
                            pricePerSeatAmountIntValue = updatedRequestStateContents.pricePerSeatAmountIntValue,
                        )
                    },
                    failure = { error ->
                        updateState(ScreenState.Failed(error))
                    },
                    complete = { rideBookingRouteData ->
                        updateExistingContentsIfNeeded(
                            updatedContents = { contents ->
                                contents.copy(rideBookingRouteData = rideBookingRouteData, isPriceUpdating = false)
                            },
                            fallbackContents = { contents ->
                                contents.copy(rideBookingRouteData = rideBookingRouteData, isPriceUpdating = false)
                            },
                        )
                    },
                )
            }
    }

    fun onActionButtonClicked() {
        // The price sent on is the one returned in rideBookingRouteData, not the locally edited
        // pricePerSeatAmountIntValue. This job is not held in updateJob, so pricing requests don't
        // cancel it.
        launchWithStateSnapshotRequireContents { _, screenState ->
            navigate(
                ScreenNavigation.Start(
                    RideBookingPaymentScreenArgs(
                        rideId = args.rideId,
                        matchedPickup = args.matchedPickup,
                        matchedDropoff = args.matchedDropoff,
                        bookedSeats = screenState.contents.seatsCount,
                        pricePerSeat = screenState.contents.rideBookingRouteData.pricePerSeat.amount.floatValue,
                        notes = screenState.contents.message,
                    ),
                ),
            )
        }
    }

    fun onPartialRouteInformationDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updatedContents = { contents -> contents.copy(showPartialRouteInformationDialog = false) },
                fallbackContents = { contents -> contents.copy(showPartialRouteInformationDialog = false) },
            )
        }
    }

    fun onPricePerSeatChanged(pricePerSeatAmountIntValue: Int) {
        // The value is stored before pricing is requested. onPricePerSeatChanging alone only
        // stores the value and never calls the backend.
        onPricePerSeatChanging(pricePerSeatAmountIntValue)
        updateRidePricing()
    }

    fun onPricePerSeatChanging(pricePerSeatAmountIntValue: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updatedContents = { contents ->
                    contents.copy(pricePerSeatAmountIntValue = pricePerSeatAmountIntValue)
                },
                fallbackContents = { contents ->
                    contents.copy(pricePerSeatAmountIntValue = pricePerSeatAmountIntValue)
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Without contents, a full reload is needed. Contents that are not Updated, such as
        // Outdated after an interrupted pricing request, only need pricing fetched again. Updated
        // contents need nothing.
        launchWithStateSnapshot { currentScreenState ->
            when (currentScreenState) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading,
                -> {
                    initialize()
                }

                is ScreenState.ScreenStateWithContents -> {
                    if (currentScreenState !is ScreenState.ScreenStateWithContents.Updated) {
                        updateRidePricing()
                    }
                }
            }
        }
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        viewModelScope.launch {
            // Pricing is passed as postExecution so it runs after the new seat count is written,
            // since the request reads seatsCount from the state.
            updateExistingContentsIfNeeded(
                updatedContents = { contents -> contents.copy(seatsCount = seatsCount) },
                fallbackContents = { contents -> contents.copy(seatsCount = seatsCount) },
                postExecution = { updateRidePricing() },
            )
        }
    }

    fun onBottomSummaryClicked() {
        launchWithStateSnapshotRequireContents { _, screenState ->
            navigate(
                ScreenNavigation.Start(
                    RideOrderDetailScreenArgs(
                        bookingConditions =
                            RideBookingPricingConditions(
                                rideId = args.rideId,
                                null,
                                pricePerSeat = screenState.contents.rideBookingRouteData.pricePerSeat.amount.floatValue,
                                seatsCount = screenState.contents.seatsCount,
                            ),
                    ),
                ),
            )
        }
    }

    fun onMessageChanged(message: String) {
        messageValueChangeHandler(message)
    }
}
