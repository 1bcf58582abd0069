/*
 * Loads a ride's editable details, keeps them as a mutable draft in a shared interactor, and turns
 * the user's edits into new screen contents until the edit is posted. Each change handler edits
 * the draft and then rebuilds the UI contents from it in a coroutine; date and route changes also
 * refetch a price suggestion, and a final price refetches the earnings. Saving first asks the
 * backend for date conflicts and posts the edit only when none comes back, through the limited
 * endpoint for locked rides. The two job fields let a newer load, suggestion or earnings request
 * cancel an older one before it can write the state. Bottom sheets, the conflict dialog and the
 * typing flag live in the screen contents, not in the draft.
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
import dk.talromex.screens.ridesharing.create.EditRideScreenContents.BottomSheetContent
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.extensions.formatAsFlexiblePercent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.ZoneId
import javax.inject.Inject

/**
 * The screen state holds the contents (UI model, loaded details, price suggestion, sheet, conflict
 * date, typing flag); the draft is not part of it and is read from the interactor on every access.
 */
@HiltViewModel
class EditRideViewModel @Inject constructor(
    private val editRideDraftInteractor: EditRideDraftInteractor,
) : ScreenViewModel<EditRideScreenArgs, EditRideScreenContents>() {

    companion object {
        /**
         * Minute step of the time picker; the earliest selectable time is rounded separately, to
         * 15 minutes.
         */
        private const val TIME_STEP_IN_MINUTES = 5
    }

    /**
     * Shared by initialize and updatePriceSuggestion: starting either one cancels whichever of
     * them is still running, so a slower, older response cannot overwrite a newer one.
     */
    private var updateJob: Job? = null

    // Only the latest earnings request may write the state.
    private var earningsJob: Job? = null

    /**
     * The anonymous subclass keeps the full generic type ScreenState<EditRideScreenContents>,
     * which a plain class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<EditRideScreenContents>> =
        object : TypeReference<ScreenState<EditRideScreenContents>>() {}

    /**
     * The draft lives in the interactor, so the route editor (EditRouteViewModel) works on the same
     * draft; RideDraft's fields are vars, so most changes below edit it in place.
     */
    var rideDraft: RideDraft
        get() = editRideDraftInteractor.rideDraft
        set(value) {
            // Replacing the draft here replaces it for every reader of the interactor, not only
            // for this view model.
            editRideDraftInteractor.rideDraft = value
        }

    /**
     * Reads the draft at call time, so callers must write their change to the draft before
     * calling; of each geocoded waypoint only its coordinates are sent.
     */
    fun buildPriceSuggestionRequest() = PriceSuggestionRequest(
        viaFerry = rideDraft.viaFerry,
        routePolyline = rideDraft.routePolyline,
        dateTimes = rideDraft.dateTimes,
        coordinates = rideDraft.geocodedWaypoints.map { it.coordinates },
    )

    /**
     * Sets UPDATE_INITIATED, then runs both requests inside effect, where bind stops at the first
     * failure; failure sets UPDATE_FAILED on the snapshot taken at launch. If only the suggestion
     * fails, the draft has already been replaced by the loaded ride.
     */
    private fun initialize() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            effect {
                // Loads the ride, builds the draft from it, then fetches a price suggestion for
                // that draft (the request reads the new draft).
                val details = with(RideEndpoints) { backendClient.getRideEditDetails(args.rideId) }.bind()
                // Must come before the suggestion request, which builds its body from the draft.
                rideDraft = RideDraft.fromRideEditDetails(details)
                val priceSuggestion = with(RideEndpoints) {
                    backendClient.getRidePriceSuggestion(buildPriceSuggestionRequest())
                }.bind()
                // Fresh contents, so no sheet, no conflict dialog and no typing flag survive a
                // reload.
                EditRideScreenContents(
                    bottomSheetContent = null,
                    rideConflictDateTime = null,
                    rideDraftUIContents = rideDraft.toRideDraftUIContentsForEditRide(),
                    rideEditDetails = details,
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
     * The button never posts directly; it always goes through the conflict check first.
     */
    fun onActionButtonClicked() = proceed()

    /**
     * Like the other setters here, it compares before writing, so repeating the same value
     * rebuilds nothing.
     */
    fun onAllowPartialRouteCheckChanged(checked: Boolean) {
        if (rideDraft.flexBooking != checked) {
            rideDraft.flexBooking = checked
            updateRideDraftUIContents()
        }
    }

    /**
     * Does nothing when no sheet is shown.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> contents.bottomSheetContent != null },
                newContentsProducer = { contents -> contents.copy(bottomSheetContent = null) },
            )
        }
    }

    /**
     * Goes through the debounced handler, which writes both the draft and the typing flag.
     */
    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        commentToPassengersValueChangeHandler.invoke(commentToPassengers)
    }

    /**
     * The picker yields one date, so the draft's list becomes a one-element list. With dates [a],
     * picking a gives an equal list and nothing happens; with [a, b], picking a replaces the list
     * with [a] and refreshes the UI and the suggestion.
     */
    fun onDateTimeSelected(dateTime: BackendDateTime) {
        val newDateTimes = listOf(dateTime)
        if (newDateTimes != rideDraft.dateTimes) {
            rideDraft.dateTimes = newDateTimes
            updateRideDraftUIContents()
            updatePriceSuggestion()
        }
    }

    fun onDateTimesClicked() {
        val zoneId = ZoneId.systemDefault()
        // The earliest selectable time is now rounded up to the next quarter of an hour; the
        // latest is 365 days after it.
        val startDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime.now(zoneId).ceilToMinuteStep(15)
        }
        val endDateTime = startDateTime.plusDays(DateAndTimePickersLogic.DEFAULT_CALENDAR_RANGE_IN_DAYS)
        // Preselects the draft's first date, or none when the draft has no dates; no time
        // intervals are restricted and the payload is empty.
        val args = DateAndTimePickerScreenArgs(
            dateTime = rideDraft.dateTimes.firstOrNull(),
            defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
            maxDateTime = endDateTime.toBackendDateTime(zoneId),
            minDateTime = startDateTime.toBackendDateTime(zoneId),
            payload = "",
            preferredCalendarEndDate = endDateTime.toBackendDate(),
            preferredCalendarStartDate = startDateTime.toBackendDate(),
            restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(emptyList(), zoneId),
            timeStep = TIME_STEP_IN_MINUTES,
            timeZone = zoneId,
        )
        // The picked value comes back tagged with REQUEST_CODE_PICK_DATE_TIME.
        navigate(ScreenNavigation.StartForResult(args, EditRideScreenConstants.REQUEST_CODE_PICK_DATE_TIME))
    }

    fun onDetourPreferenceChanged(detourPreference: DetourPreference) {
        if (rideDraft.detourPreference != detourPreference) {
            rideDraft.detourPreference = detourPreference
            updateRideDraftUIContents()
        }
    }

    /**
     * Options come from the loaded details; indexOf yields -1 when the draft's preference is not
     * among them.
     */
    fun onDetourPreferenceClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            val options = snapshot.contents.rideEditDetails.detourPreferenceOptions
            showBottomSheet(
                BottomSheetContent.DetourPreferenceSelection(
                    options = options,
                    selectedPosition = options.indexOf(rideDraft.detourPreference),
                    title = L10n.Ride.Create.DetourOptions.title,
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

    /**
     * The options are every Luggage entry in declaration order, independent of the loaded details.
     */
    fun onLuggageClicked() {
        viewModelScope.launch {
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

    /**
     * This checkbox drives the draft's comfort flag.
     */
    fun onMaxPassengersOnBackSeatCheckChanged(checked: Boolean) {
        if (rideDraft.comfort != checked) {
            rideDraft.comfort = checked
            updateRideDraftUIContents()
        }
    }

    /**
     * Unlike the other setters, there is no equality check, so every call rebuilds the UI
     * contents. MOTORWAY sets viaHighway on the draft; the other four replace preferences with a
     * copy that has one flag changed.
     */
    fun onPreferenceCheckChange(preference: RidePreference, checked: Boolean) {
        when (preference) {
            RidePreference.MUSIC -> rideDraft.preferences = rideDraft.preferences.copy(music = checked)
            RidePreference.PETS -> rideDraft.preferences = rideDraft.preferences.copy(pets = checked)
            RidePreference.KIDS -> rideDraft.preferences = rideDraft.preferences.copy(kids = checked)
            RidePreference.SMOKING -> rideDraft.preferences = rideDraft.preferences.copy(smoking = checked)
            RidePreference.MOTORWAY -> rideDraft.viaHighway = checked
        }
        updateRideDraftUIContents()
    }

    /**
     * Called with the final price; the comparison uses the amount's int value, so a call with the
     * current price sends nothing.
     */
    fun onPriceChanged(price: Int) {
        if (rideDraft.pricePerSeat.amount.intValue != price) {
            // Only the amount changes; the currency is kept by copy. The draft is updated first,
            // so the earnings request is sent with the new price.
            rideDraft.pricePerSeat = rideDraft.pricePerSeat.copy(amount = Money.Amount.fromIntValue(price))
            // Only the newest earnings request may finish, as noted on earningsJob.
            earningsJob?.cancel()
            earningsJob = viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
                with(RideEndpoints) {
                    // The second argument is passed as null.
                    backendClient.createRideEarnings(rideDraft.pricePerSeat.amount.floatValue, null)
                }.fold(
                    { _ ->
                        emitMessageErrorUnknown()
                        // Marks the snapshot from launch time as failed; the draft keeps the new
                        // price.
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    },
                    { response ->
                        // The earnings shown under the price come from the response; the draft
                        // contents are rebuilt from the current draft.
                        withStateSnapshotRequireContents { current ->
                            val details = current.contents.rideEditDetails
                            val newContents = current.contents.copy(
                                rideEditDetails = details.copy(
                                    pricing = details.pricing.copy(
                                        earnings = Money(Money.Amount.fromFloatValue(response.earningsAmount), response.currencyCode),
                                    ),
                                ),
                                rideDraftUIContents = rideDraft.toRideDraftUIContentsForEditRide(),
                            )
                            updateState(current.withNewContents(newContents))
                        }
                    },
                )
            }
        }
    }

    /**
     * Called while the price is still changing: only the price shown in the loaded details is
     * updated, the draft and the earnings stay as they were until onPriceChanged. With 12 already
     * shown, a value of 12 changes nothing.
     */
    fun onPriceChanging(price: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> price != contents.rideEditDetails.pricing.price.amount.intValue },
                newContentsProducer = { contents ->
                    val details = contents.rideEditDetails
                    contents.copy(
                        rideEditDetails = details.copy(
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
        viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            val texts = L10n.Ride.Create.Details.PriceBottomSheet
            // With no handle fee in the details, the fee paragraph is left out.
            val handleFee = snapshot.contents.rideEditDetails.handleFee
            val feeParagraph = handleFee?.let { fee ->
                val base = fee.base
                val maximum = fee.maximum
                // Without a base the text is just the percentage; with one it reads as the
                // formatted base, a plus sign and the percentage.
                val feeText = if (base == null) {
                    fee.rate.formatAsFlexiblePercent()
                } else {
                    "${CurrencyUtils.format(base, logger)} + ${fee.rate.formatAsFlexiblePercent()}"
                }
                Paragraph(
                    title = texts.title2,
                    content = Paragraph.Content.Body(
                        if (maximum != null && maximum.amount.floatValue > 0f) {
                            texts.body2WithMaxFee(feeText, CurrencyUtils.format(maximum, logger))
                        } else {
                            texts.body2(feeText)
                        },
                    ),
                )
            }
            showBottomSheet(
                BottomSheetContent.ParagraphItems(
                    paragraphs = listOfNotNull(
                        Paragraph(title = texts.title1, content = Paragraph.Content.Body(texts.body1)),
                        feeParagraph,
                        Paragraph(title = texts.title3, content = Paragraph.Content.Body(texts.body3)),
                        Paragraph(title = texts.title4, content = Paragraph.Content.Body(texts.body4(L10n.App.name))),
                    ),
                    title = texts.title,
                ),
            )
        }
    }

    /**
     * Loads only while the state has no contents; once loaded, resuming keeps the draft and
     * unsaved edits instead of reloading.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) initialize()
        }
    }

    /**
     * Clears the conflict date so the dialog goes away; does nothing when it is already cleared.
     */
    fun onRideConflictDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> contents.rideConflictDateTime != null },
                newContentsProducer = { contents -> contents.copy(rideConflictDateTime = null) },
            )
        }
    }

    /**
     * The route editor changes the shared draft itself, so only the UI contents and the suggestion
     * need refreshing here.
     */
    fun onRouteChanged() {
        updateRideDraftUIContents()
        updatePriceSuggestion()
    }

    /**
     * The route screen gets the details' showViaHighway flag and answers with
     * REQUEST_CODE_EDIT_ROUTE.
     */
    fun onRouteClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            navigate(
                ScreenNavigation.StartForResult(
                    EditRouteScreenArgs(showViaHighway = snapshot.contents.rideEditDetails.showViaHighway),
                    EditRideScreenConstants.REQUEST_CODE_EDIT_ROUTE,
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
     * A locked ride (bookings exist) may only change seats and notes, through the limited
     * endpoint.
     */
    private fun postRidesEdit() {
        viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // These contents decide the endpoint and are put back as they are if the post fails.
            val contents = snapshot.contents
            with(RideEndpoints) {
                if (contents.rideEditDetails.locked) {
                    backendClient.postRidesEditLimited(args.rideId, rideDraft.buildRideEditLimitedRequest())
                } else {
                    backendClient.postRidesEdit(args.rideId, rideDraft.buildRideEditRequest())
                }
            }.fold(
                { _ ->
                    emitMessageErrorUnknown()
                    // Republishes the contents as Updated, so entered edits stay shown.
                    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
                },
                { _ ->
                    emitMessage(L10n.Ride.Edit.rideUpdatedHint)
                    // Finishes the screen before clearing the draft.
                    navigate(ScreenNavigation.Finish)
                    // The draft is cleared only here; the error path keeps it.
                    editRideDraftInteractor.clear()
                },
            )
        }
    }

    /**
     * Date conflicts are checked on the backend before the edit is posted; the first conflicting
     * date is shown in a dialog and stops the edit.
     */
    private fun proceed() {
        // Sets UPDATE_INITIATED; only the draft's dates and the ride id are sent. On failure the
        // snapshot's contents are republished as Updated so the edits stay shown.
        viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val request = RideConflictRequest(dateTimes = rideDraft.dateTimes, rideId = args.rideId)
            with(RideEndpoints) { backendClient.getRideConflicts(request) }.fold(
                { _ ->
                    emitMessageErrorUnknown()
                    updateState(ScreenState.ScreenStateWithContents.Updated(snapshot.contents))
                },
                { rideConflicts ->
                    val rideConflictDateTime = rideConflicts.collisions.firstOrNull()
                    // Writes the first collision, or null, which also clears a conflict shown
                    // earlier.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            snapshot.contents.copy(rideConflictDateTime = rideConflictDateTime),
                        ),
                    )
                    // Called after the state write, so the new coroutine's snapshot already holds
                    // contents again.
                    if (rideConflictDateTime == null) postRidesEdit()
                },
            )
        }
    }

    /**
     * Compares sheet contents by equality and skips the update when the same sheet is already
     * shown.
     */
    private suspend fun showBottomSheet(bottomSheetContent: BottomSheetContent) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> bottomSheetContent != contents.bottomSheetContent },
            newContentsProducer = { contents -> contents.copy(bottomSheetContent = bottomSheetContent) },
        )
    }

    /**
     * Cancels a running load or an older suggestion, then sets UPDATE_INITIATED. Failure marks the
     * launch-time snapshot as failed; success reads a fresh snapshot and replaces only
     * ridePriceSuggestion, so concurrent UI changes are kept.
     */
    private fun updatePriceSuggestion() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RideEndpoints) { backendClient.getRidePriceSuggestion(buildPriceSuggestionRequest()) }.fold(
                { _ ->
                    emitMessageErrorUnknown()
                    updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                },
                { suggestion ->
                    withStateSnapshotRequireContents { current ->
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                current.contents.copy(ridePriceSuggestion = suggestion),
                            ),
                        )
                    }
                },
            )
        }
    }

    /**
     * Rebuilds the whole UI model from the draft, so one call covers a change to any draft field.
     */
    private fun updateRideDraftUIContents() {
        viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
            updateState(
                snapshot.withNewContents(
                    snapshot.contents.copy(rideDraftUIContents = rideDraft.toRideDraftUIContentsForEditRide()),
                ),
            )
        }
    }

    /**
     * Each change is written at once and marks typing as in progress (which disables saving);
     * the debounced callback writes it again and clears the flag once input pauses.
     */
    private val commentToPassengersValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        // Each keystroke launches its own write with the flag set.
        override fun onValueChange(value: String) {
            viewModelScope.launch { updateComment(value, inProgress = true) }
        }

        // Runs with the value left once input pauses and writes it with the flag cleared.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch { updateComment(value, inProgress = false) }
        }
    }

    /**
     * The notes are written inside the producer, not before the call. The checker also compares
     * the flag: after typing "Hi", the debounced "Hi" equals the notes but the flag still differs,
     * so the update runs and clears it.
     */
    private suspend fun updateComment(value: String, inProgress: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> value != rideDraft.notes || contents.userInputInProgress != inProgress },
            newContentsProducer = { contents ->
                rideDraft.notes = value
                contents.copy(
                    rideDraftUIContents = rideDraft.toRideDraftUIContentsForEditRide(),
                    userInputInProgress = inProgress,
                )
            },
        )
    }
}
