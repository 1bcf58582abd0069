package dk.talromex.screens.ridesharing.create

import androidx.lifecycle.viewModelScope
import callhandling.BackendCallHandler
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.extensions.formatAsFlexiblePercent
import java.time.ZoneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Screen for duplicating a ride. The draft lives in the interactor, so every edit made here is
 * visible to anything else that reads that interactor.
 */
@HiltViewModel
class DuplicateRideDetailsViewModel @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val firebaseEventTracker: FirebaseEventTracker
) : ScreenViewModel<DuplicateRideDetailsScreenArgs, DuplicateRideDetailsScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<DuplicateRideDetailsScreenContents>> =
        object : TypeReference<ScreenState<DuplicateRideDetailsScreenContents>>() {}

    private var updateJob: Job? = null

    // Reads always go to the interactor; the backing field only keeps the last value set.
    private var rideDraft: RideDraft = createRideDraftInteractor.rideDraft
        get() = createRideDraftInteractor.rideDraft
        set(newValue) {
            field = newValue
            createRideDraftInteractor.rideDraft = newValue
        }

    override fun onResume() {
        super.onResume()
        launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                // Only the first resume loads. Coming back from the date picker or a web view
                // keeps the edits already in contents instead of refetching and overwriting them.
                initialize()
            }
        }
    }

    fun onDateTimesClicked() {
        val zoneId = ZoneId.systemDefault()
        // The lower bound is rounded up to a quarter hour, e.g. 10:07 becomes 10:15. Picking a
        // time within the current quarter is then impossible.
        val nowLocalizedDateTime = LocalizedDateTime.now(zoneId).ceilToMinuteStep(15)
        val currentDate = nowLocalizedDateTime.toBackendDate()
        val currentDateTime = nowLocalizedDateTime.toBackendDateTime(zoneId)
        // Selectable range is one year ahead of the rounded now.
        val endDateTime = nowLocalizedDateTime.plusDays(365L)
        val endDate = endDateTime.toBackendDate()
        val endDateTimeBackendDateTime = endDateTime.toBackendDateTime(zoneId)
        val dateTimeIntervalsManager = DateTimeIntervalsManager(emptyList(), zoneId)

        // Dates are taken in the device zone, so a stored date-time near midnight can map to a
        // different calendar day than on the backend.
        val selectedDates = rideDraft.dateTimes.map { backendDateTime ->
            backendDateTime.toLocalizedDateTime(zoneId).toBackendDate()
        }

        navigate(
            ScreenNavigation.StartForResult(
                args = MultiDateSingleTimePickerScreenArgs(
                    selectedDates,
                    DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                    endDateTimeBackendDateTime,
                    currentDateTime,
                    endDate,
                    currentDate,
                    dateTimeIntervalsManager,
                    rideDraft.dateTimes.firstOrNull()?.toLocalizedDateTime(zoneId)?.toBackendTime(),
                    TIME_STEP_IN_MINUTES,
                    zoneId
                ),
                resultRequestCode = 91
            )
        )
    }

    fun onDateTimesSelected(dateTimes: List<BackendDateTime>) {
        val currentDateTimes = rideDraft.dateTimes
        if (dateTimes != currentDateTimes) {
            // This mutates the draft object returned by the getter, i.e. the interactor's own
            // instance; the property setter is not invoked.
            rideDraft.dateTimes = dateTimes
            // UI is refreshed first with the new dates. updatePriceSuggestion then overwrites
            // pricePerSeat with the suggested price, discarding any price the user had set.
            updateRideDraftUIContents()
            updatePriceSuggestion()
        }
    }

    fun onLuggageClicked() {
        viewModelScope.launch {
            val content = DuplicateRideDetailsScreenContents.BottomSheetContent.LuggageSelection(
                selectableItems = Luggage.entries,
                selectedItemIndex = Luggage.entries.indexOf(rideDraft.luggage),
                title = L10n.Ride.SelectLuggage.title
            )
            // With contents the sheet is shown directly. Otherwise the selection is queued as an
            // observable content update, but only on a navigation state; any other state is left
            // unchanged.
            updateExistingContentsIfNeeded(
                onStateSnapshotWithContents = { contents ->
                    contents.onBottomSheetItemSelected(bottomSheetContent = content)
                },
                onStateSnapshotWithoutContents = { snapshot ->
                    if (snapshot is ScreenState.ScreenStateWithNavigation) {
                        val contentUpdate =
                            DuplicateRideDetailsScreenContents.LuggageSelectionUpdate(content)
                        snapshot.copyWithNewObservableContentUpdate(contentUpdate)
                    } else {
                        snapshot
                    }
                }
            )
        }
    }

    fun onLuggageChanged(luggage: Luggage) {
        if (rideDraft.luggage != luggage) {
            rideDraft.luggage = luggage
            updateRideDraftUIContents()
        }
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        if (rideDraft.seatsCount != seatsCount) {
            rideDraft.seatsCount = seatsCount
            updateRideDraftUIContents()
        }
    }

    private val commentToPassengersValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                // The draft gets every keystroke immediately; only the UI rebuild is debounced.
                viewModelScope.launch { rideDraft.commentToPassengers = value }
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch { updateRideDraftUIContents() }
            }
        }

    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        commentToPassengersValueChangeHandler.invoke(commentToPassengers)
    }

    fun onPaymentFacilitatorAgreementChecked(acceptPfa: Boolean) {
        if (rideDraft.acceptPfa != acceptPfa) {
            rideDraft.acceptPfa = acceptPfa
            updateRideDraftUIContents()
        }
    }

    /**
     * Shows the price while the user is still adjusting it; the draft is not touched.
     * onPriceChanged commits the value.
     */
    fun onPriceChanging(price: Int) {
        launchWithStateSnapshotRequireContents { state ->
            updateState(
                state.withNewContents(
                    state.contents.copy(
                        rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails()
                            .copy(pricePerSeat = price)
                    )
                )
            )
        }
    }

    fun onPriceChanged(price: Int) {
        // Compares only the whole-number amount, so a fractional difference with the same int
        // value is treated as unchanged.
        if (rideDraft.pricePerSeat.amount.intValue != price) {
            launchWithStateSnapshotRequireContents { state ->
                val newPricePerSeat = rideDraft.pricePerSeat.copy(amount = Money.Amount.fromIntValue(price))
                // The new price is stored in the draft before the earnings call, so it stays even
                // when that call fails.
                rideDraft.pricePerSeat = newPricePerSeat

                val rideEarningsCall = RideEndpoints.createRideEarnings(
                    backendClient = backendClient,
                    ridePricePerSeat = rideDraft.pricePerSeat.amount.floatValue,
                    ride = null
                )
                BackendCallHandler.handleCall(
                    call = rideEarningsCall,
                    onSuccess = { rideEarnings ->
                        updateState(
                            state.withNewContents(
                                state.contents
                                    .copy(
                                        rideDuplicateDetails = state.contents.rideDuplicateDetails
                                            .copy(rideEarnings = rideEarnings)
                                    )
                            )
                        )
                    },
                    onError = { error ->
                        updateState(state)
                        handleError(error)
                    }
                )
            }
        }
    }

    fun onPriceInfoClicked() {
        launchWithStateSnapshotRequireContents { state ->
            val generalSection = Paragraph(
                title = L10n.Ride.Create.Details.PriceBottomSheet.title1,
                content = Paragraph.Content.Body(text = L10n.Ride.Create.Details.PriceBottomSheet.body1)
            )

            // Without a handle fee the section is null, and listOfNotNull drops it from the sheet.
            val handleFeeSection = state.contents.rideDuplicateDetails.handleFee?.let { handleFee ->
                val base = handleFee.base
                val maximum = handleFee.maximum

                // A maximum counts only when it is above zero; the negated comparison also treats
                // NaN as no maximum. With a base the rate text reads like "<base> + <rate>",
                // otherwise just the rate.
                val body = if (maximum == null || !(maximum.amount.floatValue > 0f)) {
                    L10n.Ride.Create.Details.PriceBottomSheet.body2(
                        if (base == null) handleFee.rate.formatAsFlexiblePercent()
                        else "${CurrencyUtils.format(base, logger)} + ${handleFee.rate.formatAsFlexiblePercent()}"
                    )
                } else {
                    L10n.Ride.Create.Details.PriceBottomSheet.body2WithMaxFee(
                        baseRateText = if (base == null) {
                            handleFee.rate.formatAsFlexiblePercent()
                        } else {
                            "${CurrencyUtils.format(base, logger)} + ${handleFee.rate.formatAsFlexiblePercent()}"
                        },
                        maxAmountText = CurrencyUtils.format(maximum, logger)
                    )
                }

                Paragraph(
                    title = L10n.Ride.Create.Details.PriceBottomSheet.title2,
                    content = Paragraph.Content.Body(text = body)
                )
            }

            val priceSettingSection = Paragraph(
                title = L10n.Ride.Create.Details.PriceBottomSheet.title3,
                content = Paragraph.Content.Body(text = L10n.Ride.Create.Details.PriceBottomSheet.body3)
            )

            val detailsSection = Paragraph(
                title = L10n.Ride.Create.Details.PriceBottomSheet.title4,
                content = Paragraph.Content.Body(text = L10n.Ride.Create.Details.PriceBottomSheet.body4(L10n.App.name))
            )

            val paragraphItems = DuplicateRideDetailsScreenContents
                .BottomSheetContent
                .ParagraphItems(
                    paragraphList = listOfNotNull(
                        generalSection,
                        handleFeeSection,
                        priceSettingSection,
                        detailsSection
                    ),
                    title = L10n.Ride.Create.Details.PriceBottomSheet.title
                )

            // Same routing as the luggage sheet: shown directly with contents, queued only on a
            // navigation state.
            updateExistingContentsIfNeeded(
                onStateSnapshotWithContents = { contents ->
                    contents.onBottomSheetItemSelected(bottomSheetContent = paragraphItems)
                },
                onStateSnapshotWithoutContents = { snapshot ->
                    if (snapshot is ScreenState.ScreenStateWithNavigation) {
                        snapshot.copyWithNewObservableContentUpdate(
                            DuplicateRideDetailsScreenContents.ParagraphItemsUpdate(
                                paragraphItems = paragraphItems
                            )
                        )
                    } else {
                        snapshot
                    }
                }
            )
        }
    }

    fun onPaymentFacilitatorAgreementLinkClicked() {
        launchWithStateSnapshotRequireContents { state ->
            navigate(
                ScreenNavigation.Start(
                    SimpleTalroMexWebViewScreenArgs(
                        "",
                        state.contents.rideDuplicateDetails.psd2PageUrl
                    )
                )
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Hiding follows the same rule: applied directly with contents, queued only on a
            // navigation state.
            updateExistingContentsIfNeeded(
                onStateSnapshotWithContents = { contents ->
                    contents.onBottomSheetHidden()
                },
                onStateSnapshotWithoutContents = { snapshot ->
                    if (snapshot is ScreenState.ScreenStateWithNavigation) {
                        snapshot.copyWithNewObservableContentUpdate(
                            DuplicateRideDetailsScreenContents.BottomSheetHiddenUpdate
                        )
                    } else {
                        snapshot
                    }
                }
            )
        }
    }

    fun onActionButtonClicked() {
        proceed()
    }

    private fun initialize() {
        // initialize and updatePriceSuggestion share updateJob, so starting either one cancels
        // whichever of the two is still running.
        updateJob?.cancel()
        updateJob = launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            BackendCallHandler.handleCall(
                call = {
                    RideEndpoints.getRideDuplicateDetails(
                        backendClient = backendClient,
                        rideId = args.rideId
                    ).invoke(this)
                },
                onSuccess = { rideDuplicateDetails ->
                    updateState(
                        state.withContents(
                            DuplicateRideDetailsScreenContents(
                                rideDuplicateDetails = rideDuplicateDetails,
                                rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails()
                            )
                        )
                    )
                },
                onError = { error -> handleError(error) }
            )
        }
    }

    // Checks the selected dates for conflicting rides
    private fun proceed() {
        // Before creating anything, the selected date-times are checked against existing rides.
        // The exclusion argument is null, so nothing is left out of the check.
        launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            BackendCallHandler.handleCall(
                call = RideEndpoints.getRideConflicts(
                    backendClient = backendClient,
                    rideConflictRequest = RideConflictRequest(rideDraft.dateTimes, null)
                ),
                onSuccess = { rideConflicts ->
                    if (rideConflicts.conflicts.isEmpty()) {
                        // Creation starts only when the backend reports no conflicts. It runs in
                        // its own coroutine with a fresh snapshot.
                        postRidesCreate()
                    } else {
                        // Storing the conflicts in contents is what surfaces the conflict dialog;
                        // creation does not proceed.
                        updateState(state.withNewContents(state.contents.copy(rideConflicts = rideConflicts)))
                    }
                },
                onError = { error -> handleError(error) }
            )
        }
    }

    fun onConflictDialogDismissed() {
        viewModelScope.launch {
            // Dismissal follows the same rule; without contents it queues an update that sets the
            // dialog invisible.
            updateExistingContentsIfNeeded(
                onStateSnapshotWithContents = { contents: DuplicateRideDetailsScreenContents ->
                    contents.onConflictDialogDismissed()
                },
                onStateSnapshotWithoutContents = { snapshot ->
                    if (snapshot is ScreenState.ScreenStateWithNavigation) {
                        snapshot.copyWithNewObservableContentUpdate(
                            DuplicateRideDetailsScreenContents.ConflictDialogContentUpdate(
                                isDuplicateDialogVisible = false
                            )
                        )
                    } else {
                        snapshot
                    }
                }
            )
        }
    }

    private fun buildPriceSuggestionRequest(): PriceSuggestionRequest {
        return PriceSuggestionRequest(
            viaFerry = rideDraft.viaFerry,
            matrixResponse = rideDraft.routePolyline,
            dateTimes = rideDraft.dateTimes,
            waypoints = rideDraft.geocodedWaypoints.map { it.coordinates }
        )
    }

    private fun updatePriceSuggestion() {
        // Cancelling here can abort an initial load that has not finished. In that case the screen
        // has no contents and the price request cannot run.
        updateJob?.cancel()
        // Requires contents; before the initial load completes there is nothing to update.
        updateJob = launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            BackendCallHandler.handleCall(
                call = RideEndpoints.getRidePriceSuggestion(
                    backendClient = backendClient,
                    priceSuggestionRequest = buildPriceSuggestionRequest()
                ),
                onSuccess = { priceSuggestion ->
                    rideDraft.pricePerSeat = priceSuggestion.suggestedPrice
                    updateState(
                        state.withNewContents(
                            state.contents.copy(
                                rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails()
                            )
                        )
                    )
                },
                onError = { error ->
                    updateState(state)
                    handleError(error)
                }
            )
        }
    }

    /**
     * Rebuilds the draft section from the interactor's draft on the latest snapshot; does nothing
     * without contents.
     */
    private fun updateRideDraftUIContents() {
        launchWithStateSnapshotRequireContents { state ->
            val newContents = state.contents.copy(
                rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails()
            )
            updateState(
                state.withNewContents(newContents)
            )
        }
    }

    private fun postRidesCreate() {
        launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Reads the interactor directly, which is the same object the rideDraft getter
            // returns.
            val domainRideDraft = createRideDraftInteractor.rideDraft
            BackendCallHandler.handleCall(
                call = RideEndpoints.postRidesCreateComplete(
                    backendClient = backendClient,
                    requestBody = domainRideDraft.buildRidesCreateCompleteRequest()
                ),
                onSuccess = { _ ->
                    updateState(state)
                    navigate(ScreenNavigation.Finish)
                },
                onError = { error -> handleError(error) }
            )
        }
    }

    companion object {
        /**
         * Minute granularity of the time picker. The 15-minute rounding only applies to the
         * earliest allowed start.
         */
        private const val TIME_STEP_IN_MINUTES: Int = 5
    }
}
