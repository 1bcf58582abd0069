/*
 * Drives a screen where the user picks the pickup and return date and time of a rental, checked
 * against availability from the backend. update() turns the current picks (or, on first load, the
 * args) into backend date-times in the availability's time zone, asks the endpoint chosen by
 * args.referenceType, and on success rebuilds the contents through RentalPeriodHelper or on
 * failure applies UPDATE_FAILED. Each user interaction passes a check and a content transform to
 * updateExistingContentsIfNeeded, some with a finalizer. The action button either finishes with a
 * JSON result (MODAL) or writes the period into the shared search query and opens search results
 * (RENTAL_SEARCH_FLOW).
 */
package dk.talromex.screens.rental.booking

import android.app.Activity
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * objectMapper is used only for the modal result, and rentalSearchQueryStorage is read and
 * overwritten only in the search flow.
 */
@HiltViewModel
class RentalPeriodPickerViewModel @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val objectMapper: ObjectMapper,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val saveAutoCompleteResultInCacheInteractor: SaveAutoCompleteResultInCacheInteractor,
) : ScreenViewModel<RentalPeriodPickerScreenArgs, RentalPeriodPickerScreenContents>() {

    /**
     * Resuming with Updated contents makes no backend call and re-localizes the contents only if
     * hasLocaleChanged reports a new locale; any other state, including a first resume or a failed
     * load, runs a full update().
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents.Updated) {
                // Read once so that the change check and the re-localizing transform both use the
                // same locale value.
                val dateAndTimeLocale = DateAndTimeLocale.default
                updateExistingContentsIfNeeded(
                    { contents -> hasLocaleChanged(contents, dateAndTimeLocale) },
                    { contents -> localeContents(contents, dateAndTimeLocale) },
                )
            } else {
                update()
            }
        }
    }

    // START Update

    override val stateTypeReference: TypeReference<ScreenState<RentalPeriodPickerScreenContents>> =
        object : TypeReference<ScreenState<RentalPeriodPickerScreenContents>>() {}

    /**
     * UPDATE_INITIATED is applied to the snapshot before the request, so the screen reflects the
     * pending load while the backend call runs.
     */
    internal suspend fun update() {
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Null contents means nothing has loaded yet, so the period comes from the args; once
            // contents exist the user's own picks are sent, so availability is evaluated for what
            // is on screen.
            val contents = state.contentsOrNull()
            val pickupDateTime: BackendDateTime?
            val returnDateTime: BackendDateTime?
            if (contents == null) {
                pickupDateTime = args.pickupDateTime
                returnDateTime = args.returnDateTime
            } else {
                val timeZone = contents.rentalAvailability.timeZone
                // A picked date without a time is sent at START_OF_DAY_TIME, e.g. pickupDate set
                // and pickupTime null gives that date at the start of the day in the rental's time
                // zone; a null date sends null for that end.
                pickupDateTime = contents.pickupDate?.let { pickupDate ->
                    LocalizedDateTime.of(
                        date = pickupDate,
                        time = contents.pickupTime ?: DateAndTimeConstants.START_OF_DAY_TIME,
                    ).toBackendDateTime(timeZone)
                }
                returnDateTime = contents.returnDate?.let { returnDate ->
                    LocalizedDateTime.of(
                        date = returnDate,
                        time = contents.returnTime ?: DateAndTimeConstants.START_OF_DAY_TIME,
                    ).toBackendDateTime(timeZone)
                }
            }

            // The reference type picks the endpoint: a rental id, a rental ad id, or, with no
            // reference, the rental endpoint with a null id. Either result is folded into the
            // failure or the success handler, each of which receives the contents held before the
            // call.
            when (val referenceType = args.referenceType) {
                is Action.SelectRentalPeriod.ReferenceType.Rental -> {
                    with(RentalBookingEndpoints) { backendClient.getRentalAvailability(
                        rentalId = referenceType.id,
                        pickupDateTime = pickupDateTime,
                        returnDateTime = returnDateTime,
                    ) }
                }
                is Action.SelectRentalPeriod.ReferenceType.RentalAd -> {
                    with(RentalBookingEndpoints) { backendClient.getRentalAdAvailability(
                        rentalAdId = referenceType.id,
                        pickupDateTime = pickupDateTime,
                        returnDateTime = returnDateTime,
                    ) }
                }
                null -> {
                    with(RentalBookingEndpoints) { backendClient.getRentalAvailability(
                        rentalId = null,
                        pickupDateTime = pickupDateTime,
                        returnDateTime = returnDateTime,
                    ) }
                }
            }.fold({ error ->
                computeUpdatedContentsOnUpdateAvailabilityFailed(
                    error = error,
                    originalContents = contents,
                )
            }, { availabilityResponse ->
                computeUpdatedContentsOnUpdateAvailabilitySucceeded(
                    availabilityResponse = availabilityResponse,
                    originalContents = contents,
                )
            })
        }
    }

    /**
     * Builds the contents from a fresh availability. On the first load the period comes from the
     * args; afterwards the current picks are kept. Either way selections that the availability no
     * longer allows are cleared (see [RentalPeriodHelper.sanitized]).
     */
    private suspend fun computeUpdatedContentsOnUpdateAvailabilitySucceeded(
        availabilityResponse: RentalAvailability,
        originalContents: RentalPeriodPickerScreenContents?,
    ) {
        // On first load the helper is built from the args, converting their date-times with the
        // time zone of the availability just fetched; later loads reuse the picks held in the
        // contents, and both paths are sanitized against the new availability.
        val rentalPeriodHelper = if (originalContents == null) {
            RentalPeriodHelper.from(
                pickupDateTime = args.pickupDateTime,
                pickupSelectionDisabled = args.pickupSelectionDisabled,
                returnDateTime = args.returnDateTime,
                timeZone = availabilityResponse.timeZone,
            )
        } else {
            RentalPeriodHelper(
                pickupDate = originalContents.pickupDate,
                pickupSelectionDisabled = originalContents.pickupSelectionDisabled,
                pickupTime = originalContents.pickupTime,
                returnDate = originalContents.returnDate,
                returnTime = originalContents.returnTime,
            )
        }.sanitized(availabilityResponse)
        // A side already chosen in the contents wins over the args; on first load scrollDate also
        // falls back to the date of this side, so the calendar opens on the date being edited.
        val rentalPeriodSide = originalContents?.rentalPeriodSide ?: args.rentalPeriodSide
        updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalPeriodPickerScreenContents(
                    // The time sheet may have been closed while the availability loaded (its Save both sets the time,
                    // which updates, and closes it)
                    bottomSheetContent = stateFlow.value.contentsOrNull()?.bottomSheetContent,
                    dateAndTimeLocale = originalContents?.dateAndTimeLocale ?: DateAndTimeLocale.default,
                    pickupDate = rentalPeriodHelper.pickupDate,
                    pickupSelectionDisabled = rentalPeriodHelper.pickupSelectionDisabled,
                    pickupTime = rentalPeriodHelper.pickupTime,
                    rentalAvailability = availabilityResponse,
                    rentalPeriodSide = rentalPeriodSide,
                    returnDate = rentalPeriodHelper.returnDate,
                    returnTime = rentalPeriodHelper.returnTime,
                    scrollDate = originalContents?.scrollDate ?: getScrollDateForRentalPeriodSide(
                        side = rentalPeriodSide,
                        pickupDate = rentalPeriodHelper.pickupDate,
                        returnDate = rentalPeriodHelper.returnDate,
                    ),
                )
            )
        )
    }

    /**
     * With contents on screen the failure is only reported; otherwise the failed state is shown.
     */
    private suspend fun computeUpdatedContentsOnUpdateAvailabilityFailed(
        error: BackendClientError<Unit>,
        originalContents: RentalPeriodPickerScreenContents?,
    ) {
        // The snapshot taken here is the state after the request, not the one captured at the
        // start of update().
        withStateSnapshot { state ->
            if (originalContents != null) {
                // Only a screen that already shows contents gets the message; in both cases
                // UPDATE_FAILED is applied, and onScreenStateEvent decides the resulting state.
                emitMessageErrorUnknown()
            }
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }

    // END Update

    // START user interactions

    fun onActionButtonClicked() {
        // Nothing happens unless contents exist and all four of pickup date, pickup time, return
        // date and return time are set.
        viewModelScope.launchWithStateSnapshot { state ->
            val contents: RentalPeriodPickerScreenContents? = state.contentsOrNull()
            val pickupDate = contents?.pickupDate
            val pickupTime = contents?.pickupTime
            val returnDate = contents?.returnDate
            val returnTime = contents?.returnTime
            if (contents != null && pickupDate != null && pickupTime != null && returnDate != null && returnTime != null) {
                // Both ends are converted with the availability's time zone, so the interval is
                // based on the rental's local times and not the device's.
                val fromDateTime = LocalizedDateTime.of(
                    date = pickupDate,
                    time = pickupTime,
                )
                val toDateTime = LocalizedDateTime.of(
                    date = returnDate,
                    time = returnTime,
                )
                val rentalPeriod = BackendDateTimeInterval(
                    fromDateTime = fromDateTime.toBackendDateTime(contents.rentalAvailability.timeZone),
                    toDateTime = toDateTime.toBackendDateTime(contents.rentalAvailability.timeZone),
                )
                // MODAL hands the period back to the calling screen; RENTAL_SEARCH_FLOW stores it
                // and moves on to search results.
                when (args.mode) {
                    RentalPeriodPickerMode.MODAL -> {
                        // The time zone travels with the interval in the JSON, so the receiver can
                        // show the local times the user picked.
                        val dateTimeRangeAsJson = objectMapper.writeValueAsString(
                            RentalPeriodPickerScreenResult(
                                rentalPeriod = rentalPeriod,
                                timeZone = contents.rentalAvailability.timeZone,
                            ),
                        )
                        navigate(
                            ScreenNavigation.FinishWithResult(Activity.RESULT_OK, dateTimeRangeAsJson),
                        )
                    }
                    RentalPeriodPickerMode.RENTAL_SEARCH_FLOW -> {
                        // When the search query has a waypoint place id, the period is cached with
                        // that place; without one the cache is skipped and only the query is
                        // updated.
                        val placeId = rentalSearchQueryStorage.rentalSearchQuery.whereAtWaypoint?.placeId
                        if (placeId != null) {
                            saveAutoCompleteResultInCacheInteractor.save(
                                placeId = placeId,
                                period = Pair(rentalPeriod, contents.rentalAvailability.timeZone),
                            )
                        }
                        // copy keeps every other field of the stored query and replaces only the
                        // two date-times.
                        rentalSearchQueryStorage.rentalSearchQuery = (
                            rentalSearchQueryStorage.rentalSearchQuery.copy(
                                pickupDateTime = rentalPeriod.fromDateTime,
                                returnDateTime = rentalPeriod.toDateTime,
                            )
                        )
                        continueToRentalSearchResults()
                    }
                }
            }
        }
    }

    /**
     * Clearing runs only when onBottomSheetClosedHasContent reports a sheet to remove.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> onBottomSheetClosedHasContent(contents) },
                { contents -> onBottomSheetClosedClearContent(contents) },
            )
        }
    }

    /**
     * The finalizer onDaySelectedLaunch is passed this view model, alongside the check and the
     * transform for the tapped day.
     */
    fun onDaySelected(dayDate: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> onDaySelectedChanged(contents, dayDate) },
                { contents -> onDaySelectedUpdateContents(contents, dayDate) },
                finalizer = { onDaySelectedLaunch(this@RentalPeriodPickerViewModel) },
            )
        }
    }

    /**
     * Switches the contents to the pickup side when pickupDateTimeClickedCheck allows it.
     */
    fun onPickupDateTimeClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> pickupDateTimeClickedCheck(contents) },
                { contents -> pickupSideContents(this@RentalPeriodPickerViewModel, contents) },
            )
        }
    }

    /**
     * Switches to the return side only when the contents are not already on it.
     */
    fun onReturnDateTimeClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> isNotReturnSide(contents) },
                { contents -> returnSideContents(this@RentalPeriodPickerViewModel, contents) },
            )
        }
    }

    /**
     * Skipping leaves the stored search query untouched and goes straight to the results.
     */
    fun onSkipClicked() {
        continueToRentalSearchResults()
    }

    /**
     * scheduleTimeUpdate is passed this view model as the finalizer for a time change.
     */
    fun onTimeChanged(time: LocalTime) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> isTimeChanged(contents, time) },
                { contents -> timeChangedContents(contents, time) },
                finalizer = { scheduleTimeUpdate(this@RentalPeriodPickerViewModel) },
            )
        }
    }

    /**
     * Builds the sheet from the current contents; see openTimePicker.
     */
    fun onTimeClicked() {
        openTimePicker()
    }

    // END user interactions

    // START Continue Rental Search

    private fun continueToRentalSearchResults() {
        // The search intent is posted in its own coroutine; navigation below does not wait for it,
        // and its outcome goes only to the two fold handlers.
        viewModelScope.launch {
            with(RentalAdEndpoints) { backendClient.postRentalAdSearchIntent() }.fold(::continueToRentalSearchResultsOnError, ::continueToRentalSearchResultsOnSuccess)
        }
        // The event is tracked on each call, whether or not the intent request succeeds.
        firebaseEventTracker.track(FirebaseEvent.RENTAL_AD_SEARCH)
        // A new stack is started with the main screen under a results screen in LIST mode, so back
        // from the results leads to the main screen, not this picker.
        navigate(
            ScreenNavigation.StartStack(
                listOf<ScreenArgs>(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    RentalSearchResultsScreenArgs(
                        emptyList(),
                        null,
                        null,
                        RentalSearchResultsMode.LIST,
                        emptyMap(),
                    ),
                ),
            ),
        )
    }

    // END Continue Rental Search

    // START Time Picker

    internal fun getScrollDateForRentalPeriodSide(
        side: RentalPeriodSide,
        pickupDate: LocalDate?,
        returnDate: LocalDate?,
    ): LocalDate? =
        when (side) {
            // Returns null when the active side has no date yet.
            RentalPeriodSide.PICKUP -> pickupDate
            RentalPeriodSide.RETURN -> returnDate
        }

    internal fun openTimePicker() {
        // Runs only when the state has contents; the sheet is then built from the side being
        // edited.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val rentalPeriodSide = contents.rentalPeriodSide
            // var because a missing time is replaced below with a default.
            var selectedStartTime = when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> contents.pickupTime
                RentalPeriodSide.RETURN -> contents.returnTime
            }
            // An interval from 00:00 to 00:14 is always put in front of the active side's own
            // unavailable intervals.
            val disabledStartTime = LocalTime.of(0, 0)
            val disabledEndTime = LocalTime.of(0, 14)
            val intervals = listOf(
                BackendTimeInterval(
                    fromTime = disabledStartTime,
                    toTime = disabledEndTime,
                ),
            ) + when (contents.rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> contents.rentalAvailability.unavailablePickupTimeIntervals
                RentalPeriodSide.RETURN -> contents.rentalAvailability.unavailableReturnTimeIntervals
            }
            // Bounds come from RentalPeriodPickerScreenLogic and also clamp the preselected time
            // below.
            val maxTime = with(RentalPeriodPickerScreenLogic) { contents.computeMaxTime() }
            val minTime = with(RentalPeriodPickerScreenLogic) { contents.computeMinTime() }
            val selectedDate = when (contents.rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> contents.pickupDate
                RentalPeriodSide.RETURN -> contents.returnDate
            }
            // Today is taken in the rental's time zone, so the same-day check matches the
            // availability rather than the device clock.
            val today = LocalDate.now(contents.rentalAvailability.timeZone)
            // Default when no time is picked: a date of today gives minTime plus 60 minutes
            // (minTime 10:15 gives 11:15); otherwise pickup uses DEFAULT_TIME_FROM_RENTAL and
            // return uses DEFAULT_TIME_TO_RENTAL.
            if (selectedStartTime == null) {
                selectedStartTime = when {
                    selectedDate == today -> {
                        minTime.plusMinutes(60L)
                    }
                    contents.rentalPeriodSide == RentalPeriodSide.PICKUP -> {
                        DateAndTimePickersLogic.DEFAULT_TIME_FROM_RENTAL
                    }
                    else -> {
                        DateAndTimePickersLogic.DEFAULT_TIME_TO_RENTAL
                    }
                }
            }
            val tentativeResult = selectedStartTime
            val tentativeMaxTime = maxTime
            val rounding = 15
            // Clamp the selected time into the allowed range, snapping to the minute step
            val roundedResult = with(DateAndTimeExtraExtensions) {
                // Only out-of-range times are snapped: with minTime 10:05, a selected 09:00 takes
                // the first branch and becomes 10:05 ceiled to the 15-minute step, while an
                // in-range 11:07 is returned as is.
                when {
                    tentativeResult < minTime -> minTime.ceilToMinuteStep(rounding)
                    tentativeResult > tentativeMaxTime -> tentativeMaxTime.floorToMinuteStep(rounding)
                    else -> tentativeResult
                }
            }
            val result = roundedResult
            // Arguments are passed by position: locale, 0, maxTime, minTime, the 15-minute step,
            // the intervals and the clamped time, and sanitize() is applied before the sheet uses
            // them.
            val timePickerConfiguration = TimePickerConfiguration(
                DateAndTimeLocale.default,
                0,
                maxTime,
                minTime,
                rounding,
                intervals,
                result,
            ).sanitize()
            val timePicker = RentalPeriodPickerScreenContents.BottomSheetContent.TimePicker(
                timePickerConfiguration = timePickerConfiguration,
            )

            // The sheet is replaced only when isTimePickerChanged reports a difference, so
            // reopening an identical picker leaves the contents untouched.
            updateExistingContentsIfNeeded(
                { contents -> isTimePickerChanged(contents, timePicker) },
                { contents -> contents.copy(bottomSheetContent = timePicker) },
            )
        }
    }

    // END Time Picker
}
