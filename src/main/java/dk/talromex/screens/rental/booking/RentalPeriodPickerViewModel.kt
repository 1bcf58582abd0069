package dk.talromex.screens.rental.booking

import android.app.Activity
import androidx.lifecycle.viewModelScope
import backendcalls.execute
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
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

@HiltViewModel
class RentalPeriodPickerViewModel @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val objectMapper: ObjectMapper,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val saveAutoCompleteResultInCacheInteractor: SaveAutoCompleteResultInCacheInteractor,
) : ScreenViewModel<RentalPeriodPickerScreenArgs, RentalPeriodPickerScreenContents>() {

    override fun onResume() {
        super.onResume()
        // Contents already loaded are only recomputed locally with the current locale. Any other
        // state triggers a full update.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents.Updated) {
                val dateAndTimeLocale = DateAndTimeLocale.getDefault()
                updateExistingContentsIfNeeded(
                    updatedContentsProvider = { contents ->
                        RentalPeriodPickerScreenLogic.computeUpdatedContentsOnResume(
                            dateAndTimeLocale = dateAndTimeLocale,
                            originalContents = contents,
                        )
                    },
                    failedContentsProvider = { contents ->
                        RentalPeriodPickerScreenLogic.computeUpdatedContentsOnResumeFailed(
                            dateAndTimeLocale = dateAndTimeLocale,
                            originalContents = contents,
                        )
                    },
                )
            } else {
                update()
            }
        }
    }

    // START Update

    override val stateTypeReference: TypeReference<ScreenState<RentalPeriodPickerScreenContents>> =
        object : TypeReference<ScreenState<RentalPeriodPickerScreenContents>>() {}

    internal suspend fun update() {
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // On the first load there are no contents yet, so the dates come from the screen args.
            // Afterwards they are rebuilt from the current picks.
            val contents = state.contentsOrNull()
            val pickupDateTime: BackendDateTime?
            val returnDateTime: BackendDateTime?
            if (contents == null) {
                pickupDateTime = args.pickupDateTime
                returnDateTime = args.returnDateTime
            } else {
                val timeZone = contents.rentalAvailability.timeZone
                // A date without a time is sent as the start of that day. A missing date is sent
                // as null.
                pickupDateTime = contents.pickupDate?.let { pickupDate ->
                    LocalizedDateTime.of(
                        date = pickupDate,
                        timeOfDay = contents.pickupTime ?: DateAndTimeConstants.START_OF_DAY_TIME,
                    ).toBackendDateTime(timeZone)
                }
                returnDateTime = contents.returnDate?.let { returnDate ->
                    LocalizedDateTime.of(
                        date = returnDate,
                        timeOfDay = contents.returnTime ?: DateAndTimeConstants.START_OF_DAY_TIME,
                    ).toBackendDateTime(timeZone)
                }
            }

            when (val referenceType = args.referenceType) {
                is Action.SelectRentalPeriod.ReferenceType.Rental -> {
                    RentalBookingEndpoints.getRentalAvailability(
                        backendClient = backendClient,
                        rentalIdentifier = referenceType.id,
                        pickupDateTime = pickupDateTime,
                        returnDateTime = returnDateTime,
                    )
                }
                is Action.SelectRentalPeriod.ReferenceType.RentalAd -> {
                    RentalBookingEndpoints.getRentalAdAvailability(
                        backendClient = backendClient,
                        rentalAdIdentifier = referenceType.id,
                        pickupDateTime = pickupDateTime,
                        returnDateTime = returnDateTime,
                    )
                }
                // Without a reference type the rental endpoint is still used, with a null
                // identifier.
                null -> {
                    RentalBookingEndpoints.getRentalAvailability(
                        backendClient = backendClient,
                        rentalIdentifier = null,
                        pickupDateTime = pickupDateTime,
                        returnDateTime = returnDateTime,
                    )
                }
            }.execute({ availabilityResponse, _ ->
                RentalPeriodPickerScreenLogic.computeUpdatedContentsOnUpdateAvailabilitySucceeded(
                    availabilityResponse = availabilityResponse,
                    objectMapper = objectMapper,
                )
            }, { httpStatus, errorResponseOrNull, error, throwableOrNull ->
                RentalPeriodPickerScreenLogic.computeUpdatedContentsOnUpdateAvailabilityFailed(
                    httpStatus = httpStatus,
                    errorResponse = errorResponseOrNull,
                    error = error,
                    throwable = throwableOrNull,
                    originalContents = contents,
                )
            })
        }
    }

    // END Update

    // START user interactions

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            val contents: RentalPeriodPickerScreenContents? = state.contentsOrNull()
            val pickupDate = contents?.pickupDate
            val pickupTime = contents?.pickupTime
            val returnDate = contents?.returnDate
            val returnTime = contents?.returnTime
            // The action does nothing unless contents and all four date and time parts are set.
            if (contents != null && pickupDate != null && pickupTime != null && returnDate != null && returnTime != null) {
                val fromDateTime = LocalizedDateTime.of(
                    date = pickupDate,
                    timeOfDay = pickupTime,
                )
                val toDateTime = LocalizedDateTime.of(
                    date = returnDate,
                    timeOfDay = returnTime,
                )
                // Both ends are converted in the rental's own time zone, so the interval is
                // independent of the device zone.
                val rentalPeriod = BackendDateTimeInterval(
                    fromDateTime = fromDateTime.toBackendDateTime(contents.rentalAvailability.timeZone),
                    toDateTime = toDateTime.toBackendDateTime(contents.rentalAvailability.timeZone),
                )
                when (args.mode) {
                    RentalPeriodPickerMode.MODAL -> {
                        // The result goes back to the caller as JSON with RESULT_OK. The caller
                        // must read it back as RentalPeriodPickerScreenResult.
                        val dateTimeRangeAsJson = objectMapper.writeValueAsString(
                            RentalPeriodPickerScreenResult(
                                pickupAndReturnDateTimes = rentalPeriod,
                                timeZone = contents.rentalAvailability.timeZone,
                            ),
                        )
                        navigate(
                            screenNavigation = ScreenNavigation.FinishWithResult(Activity.RESULT_OK, dateTimeRangeAsJson),
                        )
                    }
                    RentalPeriodPickerMode.RENTAL_SEARCH_FLOW -> {
                        // The period is cached with the place only when the stored query has a
                        // place id. The query is updated either way.
                        val placeId = rentalSearchQueryStorage.getRentalSearchQuery().whereAtWaypoint?.placeId
                        if (placeId != null) {
                            saveAutoCompleteResultInCacheInteractor.save(
                                placeId = placeId,
                                timeInterval = Pair(rentalPeriod, contents.rentalAvailability.timeZone),
                            )
                        }
                        rentalSearchQueryStorage.setRentalSearchQuery(
                            rentalSearchQueryStorage.getRentalSearchQuery().copy(
                                pickupDateTime = rentalPeriod.fromDateTime,
                                returnDateTime = rentalPeriod.toDateTime,
                            ),
                        )
                        continueToRentalSearchResults()
                    }
                }
            }
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updatedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnBottomSheetClosed(
                        originalContents = contents,
                    )
                },
                failedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnBottomSheetClosedFailed(
                        originalContents = contents,
                    )
                },
            )
        }
    }

    fun onDaySelected(dayDate: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updatedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnDaySelected(
                        originalContents = contents,
                        dayDate = dayDate,
                    )
                },
                failedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnDaySelectedFailed(
                        originalContents = contents,
                        dayDate = dayDate,
                    )
                },
                onContentsUpdated = { update() },
            )
        }
    }

    fun onPickupDateTimeClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updatedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnPickupDateTimeClicked(
                        originalContents = contents,
                    )
                },
                failedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnPickupDateTimeClickedFailed(
                        originalContents = contents,
                    )
                },
            )
        }
    }

    fun onReturnDateTimeClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updatedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnReturnDateTimeClicked(
                        originalContents = contents,
                    )
                },
                failedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnReturnDateTimeClickedFailed(
                        originalContents = contents,
                    )
                },
            )
        }
    }

    /**
     * Skipping goes straight to the results without storing any period in the search query.
     */
    fun onSkipClicked() {
        continueToRentalSearchResults()
    }

    fun onTimeChanged(time: LocalTime) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updatedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnTimeChanged(
                        originalContents = contents,
                        time = time,
                    )
                },
                failedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnTimeChangedFailed(
                        originalContents = contents,
                        time = time,
                    )
                },
                onContentsUpdated = { update() },
            )
        }
    }

    fun onTimeClicked() {
        openTimePicker()
    }

    // END user interactions

    // START Continue Rental Search

    private fun continueToRentalSearchResults() {
        viewModelScope.launch {
            // Fire and forget. Both callbacks ignore the outcome, and navigation below does not
            // wait for the call.
            RentalAdEndpoints.postRentalAdSearchIntent(backendClient = backendClient).execute({ _, _ -> }, { _, _, _, _ -> })
        }
        firebaseEventTracker.track(FirebaseEvent.RENTAL_AD_SEARCH)
        // The results open on a new stack with the main screen beneath them, so going back lands
        // on the main screen.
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
        rentalPeriodSide: RentalPeriodSide,
        pickupDate: LocalDate,
        returnDate: LocalDate,
    ): LocalDate =
        when (rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> pickupDate
            RentalPeriodSide.RETURN -> returnDate
        }

    internal fun openTimePicker() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val rentalPeriodSide = contents.rentalPeriodSide
            // This is a var because a missing time is replaced by a default below.
            var selectedStartTime = when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> contents.pickupTime
                RentalPeriodSide.RETURN -> contents.returnTime
            }
            // The 00:00–00:14 interval is always added ahead of the side's own unavailable
            // intervals, so the first quarter hour of every day is blocked for pickup and return
            // alike.
            val disabledStartTime = LocalTime.of(0, 0)
            val disabledEndTime = LocalTime.of(0, 14)
            val intervals = listOf(
                BackendTimeInterval(
                    startTimeOfDay = disabledStartTime,
                    endTimeOfDay = disabledEndTime,
                ),
            ) + when (contents.rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> contents.rentalAvailability.unavailablePickupTimeIntervals
                RentalPeriodSide.RETURN -> contents.rentalAvailability.unavailableReturnTimeIntervals
            }
            val maxTime = RentalPeriodPickerScreenLogic.computeMaxTime(contents)
            val minTime = RentalPeriodPickerScreenLogic.computeMinTime(contents)
            val selectedDate = when (contents.rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> contents.pickupDate
                RentalPeriodSide.RETURN -> contents.returnDate
            }
            // Today is taken in the rental's time zone, not the device's, so it matches the zone
            // the dates were picked in. A null selectedDate never equals today.
            val today = LocalDate.now(contents.rentalAvailability.timeZone)
            if (selectedStartTime == null) {
                selectedStartTime = when {
                    selectedDate == today -> {
                        // With no time chosen and the chosen date being today in the rental's
                        // zone, the default is one hour after minTime, e.g. 10:15 gives 11:15.
                        // LocalTime wraps at midnight, so 23:30 gives 00:30, which is below
                        // minTime and is then clamped back to 23:30.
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
                // Only out-of-range values are snapped. A time already inside [minTime, maxTime]
                // passes through unchanged, e.g. with minTime 09:05 a pick of 08:00 becomes 09:15,
                // but 10:07 stays 10:07.
                when {
                    tentativeResult < minTime -> minTime.ceilToMinuteStep(rounding)
                    // Flooring keeps the result at or below maxTime, e.g. maxTime 18:50 and a pick
                    // of 20:00 give 18:45.
                    tentativeResult > tentativeMaxTime -> tentativeMaxTime.floorToMinuteStep(rounding)
                    else -> tentativeResult
                }
            }
            val result = roundedResult
            // The picker opens on the clamped time, within the same min, max and step used to
            // clamp it.
            val timePickerConfiguration = TimePickerConfiguration(
                DateAndTimeLocale.getDefault(),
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

            updateExistingContentsIfNeeded(
                updatedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnOpenTimePicker(
                        originalContents = contents,
                        timePicker = timePicker,
                    )
                },
                failedContentsProvider = { contents ->
                    RentalPeriodPickerScreenLogic.computeUpdatedContentsOnOpenTimePickerFailed(
                        originalContents = contents,
                        failedTimePicker = timePicker,
                    )
                },
            )
        }
    }

    // END Time Picker
}
