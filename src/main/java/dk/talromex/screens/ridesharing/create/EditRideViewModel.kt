package dk.talromex.screens.ridesharing.create

import androidx.lifecycle.viewModelScope
import calls.BackendCallHandler
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.ridesharing.create.EditRideScreenContents.BottomSheetContent.DetourPreferenceSelection
import dk.talromex.screens.ridesharing.create.EditRideScreenContents.BottomSheetContent.LuggageSelection
import dk.talromex.screens.ridesharing.create.EditRideScreenContents.BottomSheetContent.ParagraphItems
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.extensions.formatAsFlexiblePercent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.ZoneId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditRideViewModel @Inject constructor(
    private val editRideDraftInteractor: EditRideDraftInteractor,
) : ScreenViewModel<EditRideScreenArgs, EditRideScreenContents>() {

    companion object {
        /**
         * This is the picker's minute granularity, independent of the 15-minute step used for the
         * default time.
         */
        private const val TIME_STEP_IN_MINUTES = 5
    }

    private var updateJob: Job? = null

    override val stateTypeReference: TypeReference<ScreenState<EditRideScreenContents>> =
        object : TypeReference<ScreenState<EditRideScreenContents>>() {}

    // Reads always go through the interactor; writes update both the local copy and the interactor.
    var rideDraft: RideDraft = editRideDraftInteractor.rideDraft
        get() = editRideDraftInteractor.rideDraft
        set(value) {
            // The backing field is written here, but the getter above always returns the
            // interactor's draft, so the interactor is the value every read sees.
            field = value
            editRideDraftInteractor.rideDraft = value
        }

    /**
     * The request is built from the draft at call time, so the latest dates, route and ferry
     * choice are always used.
     */
    fun buildPriceSuggestionRequest() = PriceSuggestionRequest(
        viaFerry = rideDraft.viaFerry,
        dateTime = rideDraft.dateTimes,
        routePolyline = rideDraft.routePolyline,
        waypoints = rideDraft.geocodedWaypoints.map { it.coordinates }
    )

    private fun initialize() {
        // One job slot is shared with updatePriceSuggestion, so starting either one cancels
        // whichever load is still in flight.
        updateJob?.cancel()
        updateJob = launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            BackendCallHandler.handle(
                callBlock = getRideEditDetails(),
                onSuccess = initializeSuccess(state),
                onError = initializeError()
            )
        }
    }

    fun onActionButtonClicked() = proceed()

    fun onAllowPartialRouteCheckChanged(checked: Boolean) {
        if (rideDraft.flexBooking != checked) {
            rideDraft.flexBooking = checked
            updateRideDraftUIContents()
        }
    }

    fun onBottomSheetClosed() {
        // This runs directly in viewModelScope, without taking a state snapshot first.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                onSuccessUpdate = onBottomSheetClosedUpdate(),
                onErrorUpdate = onBottomSheetClosedError(),
            )
        }
    }

    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        commentToPassengersValueChangeHandler.invoke(commentToPassengers)
    }

    fun onDateTimeSelected(
        dateTime: BackendDateTime,
    ) {
        val newDateTimes = listOf(dateTime)
        // A picked time replaces all draft date-times with a single entry. An unchanged pick
        // causes no UI refresh and no price request.
        if (newDateTimes != rideDraft.dateTimes) {
            rideDraft.dateTimes = newDateTimes
            updateRideDraftUIContents()
            updatePriceSuggestion()
        }
    }

    fun onDateTimesClicked() {
        val zoneId = ZoneId.systemDefault()
        // The current device-zone time goes through ceilToMinuteStep(15). The header default, the
        // tab default and the 365-day booking limit all derive from this one value, so they stay
        // consistent.
        val defaultAtTenMinutes = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime.now(zoneId).ceilToMinuteStep(15)
        }

        val args = DateAndTimePickerScreenArgs(
            defaultForHeader = defaultAtTenMinutes.toBackendDate(),
            defaultForDateTabContent = defaultAtTenMinutes.toBackendDateTime(zoneId),
            defaultSelectedDateTime = rideDraft.dateTimes.firstOrNull(),
            defaultSelectedTimeSetFromRide = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
            maxBookableDate = defaultAtTenMinutes.plusDays(365).toBackendDate(),
            maxBookableDateTime = defaultAtTenMinutes.plusDays(365).toBackendDateTime(zoneId),
            title = "",
            dateTimeIntervalsManager = DateTimeIntervalsManager(
                blockedDateTimeIntervals = emptyList(),
                zoneId = zoneId
            ),
            timeStepInMinutes = TIME_STEP_IN_MINUTES,
            timeZone = ZoneId.systemDefault()
        )
        // The picker returns its selection as a result tagged with this request code.
        navigate(
            ScreenNavigation.StartForResult(
                screenArgs = args,
                requestCode = 91
            )
        )
    }

    fun onDetourPreferenceChanged(detourPreference: DetourPreference) {
        if (rideDraft.detourPreference != detourPreference) {
            rideDraft.detourPreference = detourPreference
            updateRideDraftUIContents()
        }
    }

    fun onDetourPreferenceClicked() {
        launchWithStateSnapshotRequireContents { snapshot ->
            val edgeRideDetails = snapshot.contents.rideEditDetails
            val detourPreferenceBottomSheetContent = DetourPreferenceSelection(
                options = edgeRideDetails.detourPreferenceOptions,
                selectedOptionIndex = edgeRideDetails.detourPreferenceOptions.indexOf(rideDraft.detourPreference),
                actionButtonLabel = L10n.Ride.Create.DetourOptions.title,
            )
            updateExistingContentsIfNeeded(
                onSuccessUpdate = onDetourPreferenceSelectionUpdate(
                    content = detourPreferenceBottomSheetContent,
                ),
                onErrorUpdate = onDetourPreferenceSelectionError(
                    content = detourPreferenceBottomSheetContent,
                ),
            )
        }
    }

    fun onInstantBookingCheckChanged(checked: Boolean) {
        if (rideDraft.instantBooking != checked) {
            rideDraft.instantBooking = checked
            updateRideDraftUIContents()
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
            val allLuggageOptions = Luggage.entries
            val luggageSelectionBottomSheetContent = LuggageSelection(
                options = allLuggageOptions,
                selectedOptionIndex = allLuggageOptions.indexOf(rideDraft.luggage),
                actionButtonLabel = L10n.Ride.SelectLuggage.title,
            )
            updateExistingContentsIfNeeded(
                onSuccessUpdate = onLuggageSelectionUpdate(content = luggageSelectionBottomSheetContent),
                onErrorUpdate = onLuggageSelectionError(content = luggageSelectionBottomSheetContent),
            )
        }
    }

    fun onMaxPassengersOnBackSeatCheckChanged(checked: Boolean) {
        if (rideDraft.comfort != checked) {
            rideDraft.comfort = checked
            updateRideDraftUIContents()
        }
    }

    /**
     * Unlike the other toggles, this has no equality check, so every call refreshes the UI
     * contents.
     */
    fun onPreferenceCheckChange(preference: RidePreference, checked: Boolean) {
        when (preference) {
            RidePreference.MUSIC -> rideDraft.preferences = rideDraft.preferences.copy(music = checked)
            RidePreference.PETS -> rideDraft.preferences = rideDraft.preferences.copy(pets = checked)
            RidePreference.KIDS -> rideDraft.preferences = rideDraft.preferences.copy(kids = checked)
            RidePreference.SMOKING -> rideDraft.preferences = rideDraft.preferences.copy(smoking = checked)
            // The motorway preference is stored on the draft itself, not in the preferences
            // object.
            RidePreference.MOTORWAY -> rideDraft.viaHighway = checked
        }
        updateRideDraftUIContents()
    }

    fun onPriceChanged(price: Int) {
        // Only the integer part of the amount is compared, so a change to fractions alone is
        // ignored.
        if (rideDraft.pricePerSeat.amount.intValue != price) {
            // Only the amount changes; the rest of the price, such as its currency, is kept by
            // copy.
            rideDraft.pricePerSeat = rideDraft.pricePerSeat.copy(amount = Money.Amount.fromIntValue(price))
            // The draft is updated first, so the earnings request is sent with the new price. No
            // seat count is sent.
            launchWithStateSnapshotRequireContents { snapshot ->
                BackendCallHandler.handle(
                    callBlock = RideEndpoints.createRideEarnings(
                        backendClient,
                        amount = rideDraft.pricePerSeat.amount.floatValue,
                        seatsCount = null
                    ),
                    onSuccess = onPriceChangedSuccess(snapshot),
                    onError = onPriceChangedError(snapshotOfContents = snapshot)
                )
            }
        }
    }

    fun onPriceChanging(price: Int) {
        // This runs while the price is still being adjusted. It updates the screen only; the
        // backend is called once the value settles in onPriceChanged.
        launchWithStateSnapshotRequireContents { priceChangingUpdate(price = price) }
    }

    fun onPriceInfoClicked() {
        launchWithStateSnapshotRequireContents { snapshot ->
            val texts = L10n.Ride.Create.Details.PriceBottomSheet
            val paragraph1 = Paragraph(
                title = texts.title1,
                content = Paragraph.Content.Body(texts = texts.body1)
            )
            val handleFee = snapshot.contents.rideEditDetails.handleFee
            // Without a handling fee the fee paragraph is null, and listOfNotNull leaves it out of
            // the sheet.
            val paragraph2 = if (handleFee != null) {
                val base = handleFee.base
                val maximum = handleFee.maximum
                // With no base fee the text is the rate alone; otherwise it reads "<base> +
                // <rate>".
                val feeText = if (base == null) {
                    handleFee.rate.formatAsFlexiblePercent()
                } else {
                    "${CurrencyUtils.format(base, logger)} + ${handleFee.rate.formatAsFlexiblePercent()}"
                }
                Paragraph(
                    title = texts.title2,
                    content = Paragraph.Content.Body(
                        texts = if (maximum != null && maximum.amount.floatValue > 0f) {
                            texts.body2WithMaxFee(feeText, CurrencyUtils.format(maximum, logger))
                        } else {
                            texts.body2(feeText)
                        }
                    )
                )
            } else {
                null
            }
            val paragraph3 = Paragraph(
                title = texts.title3,
                content = Paragraph.Content.Body(texts = texts.body3)
            )
            val paragraph4 = Paragraph(
                title = texts.title4,
                content = Paragraph.Content.Body(texts = texts.body4(appName = L10n.App.name))
            )
            val paragraphItems = ParagraphItems(
                paragraphs = listOfNotNull(paragraph1, paragraph2, paragraph3, paragraph4),
                title = texts.title,
            )
            updateExistingContentsIfNeeded(
                onSuccessUpdate = onPriceInfoUpdate(paragraphItems),
                onErrorUpdate = onPriceInfoError(paragraphItems),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Contents are loaded only when the state has none yet. Returning from the picker or route
        // screen therefore keeps the draft edits instead of reloading them.
        launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) initialize()
        }
    }

    fun onRideConflictDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                onSuccessUpdate = onRideConflictDismissedUpdate(),
                onErrorUpdate = onRideConflictDismissedError(),
            )
        }
    }

    /**
     * The price suggestion depends on the route polyline and waypoints, so a new route needs a new
     * suggestion.
     */
    fun onRouteChanged() {
        updateRideDraftUIContents()
        updatePriceSuggestion()
    }

    fun onRouteClicked() {
        launchWithStateSnapshotRequireContents { snapshot ->
            navigate(
                ScreenNavigation.StartForResult(
                    screenArgs = EditRouteScreenArgs(
                        originalViaHighwayChoice = snapshot.contents.rideEditDetails.showViaHighway,
                    ),
                    requestCode = 1923,
                )
            )
        }
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        if (rideDraft.seatsCount != seatsCount) {
            rideDraft.seatsCount = seatsCount
            updateRideDraftUIContents()
        }
    }

    fun postRidesEdit() {
        launchWithStateSnapshotRequireContents { snapshot ->
            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val contents = snapshot.contents
            BackendCallHandler.handle(
                callBlock = if (contents.rideEditDetails.locked) {
                    RideEndpoints.postRidesEditLimited(
                        backendClient,
                        rideId = args.rideId,
                        rideEditRequestLimited = rideDraft.buildRideEditLimitedRequest(),
                    )
                } else {
                    RideEndpoints.postRidesEdit(
                        backendClient,
                        rideId = args.rideId,
                        rideEditRequest = rideDraft.buildRideEditRequest(),
                    )
                },
                onSuccess = postRidesEditSuccess(contents),
                onError = postRidesEditError()
            )
        }
    }

    private fun proceed() {
        // Date conflicts are checked on the backend before the edit goes further; the state is
        // marked as updating first.
        launchWithStateSnapshotRequireContents { snapshot ->
            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val body = RideConflictRequest(
                dateTimes = rideDraft.dateTimes,
                rideId = args.rideId
            )
            BackendCallHandler.handle(
                callBlock = RideEndpoints.getRideConflicts(backendClient, body = body),
                onSuccess = proceedSuccess(snapshotOfContents = snapshot),
                onError = proceedError()
            )
        }
    }

    private fun updatePriceSuggestion() {
        // Rapid date or route changes cancel the previous request, so only the latest suggestion
        // updates the state. This also cancels a pending initialize.
        updateJob?.cancel()
        updateJob = launchWithStateSnapshotRequireContents { snapshot ->
            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val contents = snapshot.contents
            BackendCallHandler.handle(
                callBlock = RideEndpoints.getRidePriceSuggestion(backendClient, request = buildPriceSuggestionRequest()),
                onSuccess = updatePriceSuggestionSuccess(snapshotOfContents = snapshot),
                onError = updatePriceSuggestionError(
                    contents = contents,
                    snapshotOfContents = snapshot
                )
            )
        }
    }

    private fun updateRideDraftUIContents() {
        launchWithStateSnapshotRequireContents { snapshot ->
            updateState(
                snapshot.withNewContents(
                    newContents = snapshot.contents.copy(
                        rideDraftUIContents = rideDraft.toRideDraftUIContentsForEditRide()
                    )
                )
            )
        }
    }

    /**
     * Each change is passed on at once, and again through the debounced callback once input
     * pauses. Both hand off to coroutines in viewModelScope.
     */
    private val commentToPassengersValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch { onCommentValueChange(value) }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch { onCommentValueChangeDebounced(value) }
        }
    }
}
