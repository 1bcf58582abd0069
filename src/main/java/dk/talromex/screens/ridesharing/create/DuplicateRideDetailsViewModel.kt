/*
 * Loads a past ride's details, turns them into an editable draft held by the create-ride
 * interactor, and publishes that draft on newly picked dates. On first resume it fetches the
 * duplicate details and then a price suggestion, and builds the screen contents from both. Each
 * edit handler then changes the shared draft in place and rebuilds the UI contents from it. Date
 * changes also refresh the price suggestion, and committed prices fetch new earnings. The action
 * button runs a conflict check first, and only a conflict-free result leads to posting the ride,
 * navigating to the rides tab and clearing the draft.
 */
package dk.talromex.screens.ridesharing.create

import androidx.lifecycle.viewModelScope
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenContents.BottomSheetContent
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.extensions.formatAsFlexiblePercent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.ZoneId
import javax.inject.Inject

/**
 * Screen for publishing a copy of an earlier ride on new dates. The draft lives in the create-ride
 * interactor, like a ride offered from scratch.
 */
@HiltViewModel
class DuplicateRideDetailsViewModel @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val firebaseEventTracker: FirebaseEventTracker,
) : ScreenViewModel<DuplicateRideDetailsScreenArgs, DuplicateRideDetailsScreenContents>() {

    companion object {
        /**
         * Minute step the picker uses when choosing the time; it is separate from the 15-minute
         * step used to round the earliest allowed date-time.
         */
        private const val TIME_STEP_IN_MINUTES: Int = 5
    }

    /**
     * Hands the base class the full generic type of the state, which type erasure would otherwise
     * hide at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<DuplicateRideDetailsScreenContents>> =
        object : TypeReference<ScreenState<DuplicateRideDetailsScreenContents>>() {}

    /**
     * Shared by the initial load and the price-suggestion refresh: each start cancels the previous
     * job, so at most one of them is running.
     */
    private var updateJob: Job? = null

    // Only the latest earnings request may write the state.
    private var earningsJob: Job? = null

    /** Reads and writes go to the interactor; RideDraft's fields are vars, edited in place. */
    var rideDraft: RideDraft
        get() = createRideDraftInteractor.rideDraft
        set(value) {
            createRideDraftInteractor.rideDraft = value
        }

    /**
     * Built from whatever the draft holds right now, so it must be called only after the draft has
     * the route, ferry flag, dates and waypoints to price.
     */
    fun buildPriceSuggestionRequest() = PriceSuggestionRequest(
        viaFerry = rideDraft.viaFerry,
        routePolyline = rideDraft.routePolyline,
        dateTimes = rideDraft.dateTimes,
        coordinates = rideDraft.geocodedWaypoints.map { it.coordinates },
    )

    override fun onResume() {
        super.onResume()
        // Loads only while the state has no contents yet, so returning to the screen keeps the
        // user's edits and does not refetch.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) initialize()
        }
    }

    private fun initialize() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Inside effect, each bind stops the block at the first failed request, so a failed
            // details call skips the price request and both failures reach the first branch of
            // fold.
            effect {
                val details = with(RideEndpoints) { backendClient.getRideDuplicateDetails(args.rideId) }.bind()
                // The draft is assigned before the price request is built from it. The copy starts
                // without dates: the driver picks the new ones.
                rideDraft = RideDraft.fromRideDuplicateDetails(details)
                val priceSuggestion = with(RideEndpoints) {
                    backendClient.getRidePriceSuggestion(buildPriceSuggestionRequest())
                }.bind()
                // Fresh contents open with no sheet, no conflict dialog and no typing in progress.
                DuplicateRideDetailsScreenContents(
                    bottomSheetContent = null,
                    conflictDateTime = null,
                    rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails(),
                    rideDuplicateDetails = details,
                    ridePriceSuggestion = priceSuggestion,
                    userInputInProgress = false,
                )
            }.fold(
                { _ -> updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) },
                { contents -> updateState(ScreenState.ScreenStateWithContents.Updated(contents)) },
            )
        }
    }

    /**
     * Publishing always goes through the conflict check in proceed, never straight to creation.
     */
    fun onActionButtonClicked() = proceed()

    fun onBottomSheetClosed() {
        // Writes only when a sheet is actually shown, so a repeated close causes no state update.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> contents.bottomSheetContent != null },
                newContentsProducer = { contents -> contents.copy(bottomSheetContent = null) },
            )
        }
    }

    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        // Routed through the handler so each keystroke is shown at once and a debounced call later
        // clears the typing flag.
        commentToPassengersValueChangeHandler.invoke(commentToPassengers)
    }

    fun onConflictDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> contents.conflictDateTime != null },
                newContentsProducer = { contents -> contents.copy(conflictDateTime = null) },
            )
        }
    }

    fun onDateTimesClicked() {
        val zoneId = ZoneId.systemDefault()
        // The lower bound is now rounded up to a quarter hour, e.g. 10:07 becomes 10:15; the range
        // is one year ahead of it.
        val startDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime.now(zoneId).ceilToMinuteStep(15)
        }
        // The upper bound is the rounded start plus the default calendar range, and both bounds
        // are also sent as the preferred calendar dates.
        val endDateTime = startDateTime.plusDays(DateAndTimePickersLogic.DEFAULT_CALENDAR_RANGE_IN_DAYS)
        val selectedDates = rideDraft.dateTimes.map { it.toLocalizedDateTime(zoneId).toBackendDate() }
        // The picker preselects the draft's dates as local calendar dates in the device zone,
        // restricts no intervals, and takes its single preselected time from the first date-time,
        // or null when the draft has no dates; the result returns under the pick-date-times
        // request code.
        navigate(
            ScreenNavigation.StartForResult(
                MultiDateSingleTimePickerScreenArgs(
                    dates = selectedDates,
                    defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                    maxDateTime = endDateTime.toBackendDateTime(zoneId),
                    minDateTime = startDateTime.toBackendDateTime(zoneId),
                    preferredCalendarEndDate = endDateTime.toBackendDate(),
                    preferredCalendarStartDate = startDateTime.toBackendDate(),
                    restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(emptyList(), zoneId),
                    time = rideDraft.dateTimes.firstOrNull()?.toLocalizedDateTime(zoneId)?.toBackendTime(),
                    timeStep = TIME_STEP_IN_MINUTES,
                    timeZone = zoneId,
                ),
                DuplicateRideDetailsScreenConstants.REQUEST_CODE_PICK_DATE_TIMES,
            ),
        )
    }

    fun onDateTimesSelected(dateTimes: List<BackendDateTime>) {
        // The lists are compared by value, so confirming the same dates again triggers neither a
        // UI rebuild nor a request.
        if (dateTimes != rideDraft.dateTimes) {
            rideDraft.dateTimes = dateTimes
            updateRideDraftUIContents()
            // Only date changes refresh the suggestion, because dates are an input to the price
            // request while luggage, seats and price are not.
            updatePriceSuggestion()
        }
    }

    fun onLuggageChanged(luggage: Luggage) {
        if (rideDraft.luggage != luggage) {
            rideDraft.luggage = luggage
            updateRideDraftUIContents()
        }
    }

    fun onLuggageClicked() {
        viewModelScope.launch {
            // The selected position is the index of the draft's luggage among all enum entries, in
            // declaration order.
            val options = Luggage.entries
            showBottomSheet(
                BottomSheetContent.LuggageSelection(
                    options = options,
                    selectedPosition = options.indexOf(rideDraft.luggage),
                    title = L10n.Ride.SelectLuggage.title,
                ),
            )
        }
    }

    fun onPaymentFacilitatorAgreementChecked(acceptPfa: Boolean) {
        if (rideDraft.acceptPfa != acceptPfa) {
            rideDraft.acceptPfa = acceptPfa
            updateRideDraftUIContents()
        }
    }

    fun onPaymentFacilitatorAgreementLinkClicked() {
        // Needs loaded contents, because the agreement page URL comes from the fetched duplicate
        // details; before the load nothing happens.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", state.contents.rideDuplicateDetails.psd2PageUrl)))
        }
    }

    fun onPriceChanged(price: Int) {
        // Compares integer amounts, so committing the price already in the draft does nothing.
        if (rideDraft.pricePerSeat.amount.intValue != price) {
            rideDraft.pricePerSeat = rideDraft.pricePerSeat.copy(amount = Money.Amount.fromIntValue(price))
            earningsJob?.cancel()
            // The draft price is updated before the request, so the earnings call and the rebuilt
            // UI contents both use the new value.
            earningsJob = viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
                with(RideEndpoints) {
                    backendClient.createRideEarnings(rideDraft.pricePerSeat.amount.floatValue, null)
                }.fold(
                    { _ ->
                        emitMessageErrorUnknown()
                        // On failure the failed event is applied to the snapshot taken at launch,
                        // after the error message is emitted.
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    },
                    { response ->
                        withStateSnapshotRequireContents { current ->
                            val details = current.contents.rideDuplicateDetails
                            val newContents = current.contents.copy(
                                rideDuplicateDetails = details.copy(
                                    pricing = details.pricing.copy(
                                        earnings = Money(Money.Amount.fromFloatValue(response.earningsAmount), response.currencyCode),
                                    ),
                                ),
                                rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails(),
                            )
                            updateState(current.withNewContents(newContents))
                        }
                    },
                )
            }
        }
    }

    /**
     * Shows the price while the user is still adjusting it; onPriceChanged commits the value.
     */
    fun onPriceChanging(price: Int) {
        viewModelScope.launch {
            // Only the displayed price inside the loaded details changes; for example, dragging
            // from 100 to 120 rewrites the details' price at each step while the draft's
            // pricePerSeat stays 100 until onPriceChanged.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> price != contents.rideDuplicateDetails.pricing.price.amount.intValue },
                newContentsProducer = { contents ->
                    val details = contents.rideDuplicateDetails
                    contents.copy(
                        rideDuplicateDetails = details.copy(
                            pricing = details.pricing.copy(
                                price = details.pricing.price.copy(amount = Money.Amount.fromIntValue(price)),
                            ),
                        ),
                    )
                },
            )
        }
    }

    fun onPriceInfoClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val texts = L10n.Ride.Create.Details.PriceBottomSheet
            // When the details carry no handle fee this section is null, listOfNotNull drops it,
            // and the sheet shows three paragraphs.
            val handleFeeSection = state.contents.rideDuplicateDetails.handleFee?.let { handleFee ->
                val base = handleFee.base
                val maximum = handleFee.maximum
                // With a base the rate text reads like "<base> + <rate>", otherwise just the rate.
                val feeText = if (base == null) {
                    handleFee.rate.formatAsFlexiblePercent()
                } else {
                    "${CurrencyUtils.format(base, logger)} + ${handleFee.rate.formatAsFlexiblePercent()}"
                }
                // A maximum counts only when it is above zero.
                val body = if (maximum != null && maximum.amount.floatValue > 0f) {
                    texts.body2WithMaxFee(feeText, CurrencyUtils.format(maximum, logger))
                } else {
                    texts.body2(feeText)
                }
                Paragraph(title = texts.title2, content = Paragraph.Content.Body(body))
            }
            // The sheet is replaced only if it differs from the one currently shown.
            showBottomSheet(
                BottomSheetContent.ParagraphItems(
                    paragraphs = listOfNotNull(
                        Paragraph(title = texts.title1, content = Paragraph.Content.Body(texts.body1)),
                        handleFeeSection,
                        Paragraph(title = texts.title3, content = Paragraph.Content.Body(texts.body3)),
                        Paragraph(title = texts.title4, content = Paragraph.Content.Body(texts.body4(L10n.App.name))),
                    ),
                    title = texts.title,
                ),
            )
        }
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        if (rideDraft.seatsCount != seatsCount) {
            rideDraft.seatsCount = seatsCount
            updateRideDraftUIContents()
        }
    }

    /**
     * Before creating anything, the selected date-times are checked against the driver's existing
     * rides (no ride id: nothing is left out of the check). The first collision is shown in the
     * conflict dialog and stops creation.
     */
    private fun proceed() {
        // Requires loaded contents; the snapshot from here is the state that both branches write
        // back.
        viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RideEndpoints) { backendClient.getRideConflicts(RideConflictRequest(rideDraft.dateTimes, null)) }.fold(
                { _ ->
                    emitMessageErrorUnknown()
                    // On failure the contents are restored as they were, which ends the
                    // in-progress state without showing a conflict.
                    updateState(ScreenState.ScreenStateWithContents.Updated(snapshot.contents))
                },
                { rideConflicts ->
                    val conflictDateTime = rideConflicts.collisions.firstOrNull()
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(snapshot.contents.copy(conflictDateTime = conflictDateTime)),
                    )
                    // Creation starts only after the state has been written with no conflict; a
                    // collision leaves the dialog open and publishes nothing.
                    if (conflictDateTime == null) postRidesCreate()
                },
            )
        }
    }

    private fun postRidesCreate() {
        viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The request is built from the draft as it stands when this coroutine runs.
            with(RideEndpoints) { backendClient.postRidesCreateComplete(rideDraft.buildRidesCreateCompleteRequest()) }.fold(
                { _ ->
                    emitMessageErrorUnknown()
                    updateState(ScreenState.ScreenStateWithContents.Updated(snapshot.contents))
                },
                { complete ->
                    firebaseEventTracker.track(FirebaseEvent.RIDE_CREATE)
                    // The stack opens the rides tab and, when the backend names one, the new
                    // ride's details on top of it.
                    val screenArgs = listOfNotNull<ScreenArgs>(
                        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RIDES),
                        complete.goToRideId?.let { RideDetailsScreenArgs(it, null, null, complete.fraud) },
                    )
                    // Starting a stack replaces the navigation with the main screen on the rides
                    // tab and, when present, the new ride's details above it.
                    navigate(ScreenNavigation.StartStack(screenArgs))
                    // Cleared after navigating, so any later read of rideDraft sees the
                    // interactor's cleared draft rather than this ride.
                    createRideDraftInteractor.clear()
                },
            )
        }
    }

    private suspend fun showBottomSheet(bottomSheetContent: BottomSheetContent) {
        // Bottom sheets are compared with equals, so showing the same content twice writes the
        // state once.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> bottomSheetContent != contents.bottomSheetContent },
            newContentsProducer = { contents -> contents.copy(bottomSheetContent = bottomSheetContent) },
        )
    }

    private fun updatePriceSuggestion() {
        // Cancelling here can abort an initial load that has not finished; the price request then
        // needs contents and does not run.
        updateJob?.cancel()
        // Requires contents, so a refresh requested before any contents exist does not run at all.
        updateJob = viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RideEndpoints) { backendClient.getRidePriceSuggestion(buildPriceSuggestionRequest()) }.fold(
                { _ ->
                    emitMessageErrorUnknown()
                    // On failure the failed event is applied to the launch snapshot; on success
                    // only the suggestion in the current contents is replaced.
                    updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                },
                { suggestion ->
                    withStateSnapshotRequireContents { current ->
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(current.contents.copy(ridePriceSuggestion = suggestion)),
                        )
                    }
                },
            )
        }
    }

    private fun updateRideDraftUIContents() {
        // Called after each draft change, because the draft is changed in place and the screen
        // sees it only through these rebuilt UI contents.
        viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            updateState(
                snapshot.withNewContents(
                    snapshot.contents.copy(rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails()),
                ),
            )
        }
    }

    /**
     * Each change is written at once and marks typing as in progress; the debounced callback
     * writes it again and clears the flag once input pauses.
     */
    private val commentToPassengersValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch { updateComment(value, inProgress = true) }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch { updateComment(value, inProgress = false) }
        }
    }

    private suspend fun updateComment(value: String, inProgress: Boolean) {
        // Writes when the text differs from the draft's notes or the typing flag differs, and the
        // draft's notes are set inside the producer, so the draft changes only when a write
        // happens. For example, typing "Hi" and pausing first writes "Hi" with the flag true; the
        // debounced call finds the same text but a different flag, so it writes again with the
        // flag false.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> value != rideDraft.notes || contents.userInputInProgress != inProgress },
            newContentsProducer = { contents ->
                rideDraft.notes = value
                contents.copy(
                    rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails(),
                    userInputInProgress = inProgress,
                )
            },
        )
    }
}
