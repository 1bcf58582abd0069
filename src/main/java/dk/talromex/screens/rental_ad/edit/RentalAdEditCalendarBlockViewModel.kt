/*
 * Drives a screen for blocking time on a rental ad's calendar: it loads occupancy settings from
 * the backend, keeps the user's choices in immutable screen contents, and posts a new occupancy
 * when the action button is pressed. Opening the screen triggers the fetch, and edits go through
 * updateExistingContentsIfNeeded, which takes a condition and a copy-based transform. Clicks
 * either open a bottom sheet by storing its content in the contents, or navigate to a date picker.
 * Closing a sheet or choosing an option clears that content.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Screen state starts empty or not updated. The fetch in update() replaces it with contents built
 * from args and backend data. Every other handler edits those contents rather than creating new
 * ones.
 */
@HiltViewModel
class RentalAdEditCalendarBlockViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditCalendarBlockScreenArgs, RentalAdEditCalendarBlockScreenContents>() {

    /**
     * The anonymous TypeReference subclass keeps the generic ScreenState type available at runtime
     * for Jackson. A plain class literal would lose it through erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditCalendarBlockScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditCalendarBlockScreenContents>>() {}
    /**
     * Holds the most recent fetch so a new update() can cancel it first. That way an older
     * response cannot overwrite a newer one.
     */
    private var updateJob: Job? = null

    private fun buildTimeIntervalPickerConfiguration(
        contents: RentalAdEditCalendarBlockScreenContents,
        initialTab: TimeIntervalPickerConfiguration.Tab,
    ): TimeIntervalPickerConfiguration {
        // "Today" is taken in the occupancy time zone, not the device zone. The date and both
        // limits therefore agree with the backend's calendar.
        val localDate = LocalDate.now(contents.rentalAdCalendarOccupanciesCreate.timeZone)
        // Both the max and the min limit fall on today's date, at the end and start of the day.
        // The from date and to date are also today, so the picker works with times of a single
        // day.
        val latestEndLocalDateTime = LocalizedDateTime.of(localDate, DateAndTimeConstants.END_OF_DAY_TIME)
        val earliestStartLocalDateTime = LocalizedDateTime.of(localDate, DateAndTimeConstants.START_OF_DAY_TIME)
        // The preset times come from the current timeInterval, and only the starting tab differs
        // between the from and to handlers. The restricted intervals list is empty.
        return TimeIntervalPickerConfiguration(
            dateAndTimeLocale = DateAndTimeLocale.default,
            fromDate = localDate,
            fromTime = contents.timeInterval.fromTime,
            fromTitle = L10n.RentalAd.OwnerCalendar.Event.Create.from,
            maxDateTime = latestEndLocalDateTime.toBackendDateTime(contents.rentalAdCalendarOccupanciesCreate.timeZone),
            minDateTime = earliestStartLocalDateTime.toBackendDateTime(contents.rentalAdCalendarOccupanciesCreate.timeZone),
            minuteStep = 15,
            restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(
                dateTimeIntervals = emptyList(),
                timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone,
            ),
            tab = initialTab,
            timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone,
            toDate = localDate,
            toTime = contents.timeInterval.toTime,
            toTitle = L10n.RentalAd.OwnerCalendar.Event.Create.to,
        )
    }

    /**
     * Gives the default end date for a recurrence. WEEKLY adds 7 days and BIWEEKLY adds 14.
     * MONTHLY uses plusMonths, which clamps to the last valid day, so a start on day 31 can end on
     * day 30 or 28. A null periodicity gives no end date.
     */
    internal fun computeNewUntil(
        fromDate: LocalDate,
        periodicity: RentalAdCalendarOccupancyPeriodicity?,
    ): LocalDate? = when (periodicity) {
        null -> null
        RentalAdCalendarOccupancyPeriodicity.WEEKLY -> fromDate.plusWeeks(1)
        RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> fromDate.plusWeeks(2)
        RentalAdCalendarOccupancyPeriodicity.MONTHLY -> fromDate.plusMonths(1)
    }

    /**
     * Fetches occupancy data and rebuilds the contents from scratch. On success it resets allDay,
     * recurrence, the open sheet and the time interval to defaults, so any edits the user made are
     * discarded.
     */
    private fun update() {
        // Only one update may run at a time
        updateJob?.cancel()
        // Signals UPDATE_INITIATED from the snapshot before the request, then applies either the
        // failure handling or an Updated state built from the response.
        updateJob = viewModelScope.launchWithStateSnapshot { initialState ->
            updateState(initialState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalAdEndpoints) { backendClient.getRentalAdCalendarOccupanciesCreate(
                    rentalAdId = args.rentalAdId,
                ) }.fold(
                {
                    handleUpdateFailure(it)
                },
                { rentalAdCalendarOccupanciesCreate ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdEditCalendarBlockScreenContents(
                                allDay = false,
                                bottomSheetContent = null,
                                rentalAdCalendarOccupanciesCreate = rentalAdCalendarOccupanciesCreate,
                                dates = args.dates,
                                recurring = null,
                                timeInterval = RentalAdEditCalendarBlockScreenConstants.DEFAULT_TIME_INTERVAL,
                            ),
                        ),
                    )
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming after contents are loaded skips the fetch. This keeps user edits when returning
        // from the date picker or the background.
        viewModelScope.launchWithStateSnapshot { state ->
            // no need to Update if already in Updated state
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                update()
            }
        }
    }

    fun onActionButtonClicked() {
        // Runs only when contents exist. The progress HUD is shown before the request and stays up
        // until either the error HUD or the finishing dismissal replaces it.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            showProgressHUD(progressHUDState = ProgressHUDState.Loading)
            // Builds the request payload from the contents. Recurring is sent only when a
            // periodicity was chosen. When allDay is true, the stored time interval is ignored and
            // AllDay is sent instead.
            val rentalAdCalendarOccupancyCreate = RentalAdCalendarOccupancyCreate(
                dates = contents.dates,
                recurring = contents.recurring?.let { recurring ->
                    RentalAdCalendarOccupancyCreate.Recurring(
                        periodicity = recurring.periodicity,
                        until = recurring.until,
                    )
                },
                time = if (contents.allDay) {
                    RentalAdCalendarOccupancyCreate.Time.AllDay
                } else {
                    RentalAdCalendarOccupancyCreate.Time.Interval(
                        start = contents.timeInterval.fromTime,
                        end = contents.timeInterval.toTime,
                    )
                },
            )
            with(RentalAdEndpoints) { backendClient.postRentalAdCalendarOccupancy(
                    rentalAdId = args.rentalAdId,
                    rentalAdCalendarOccupancyCreate = rentalAdCalendarOccupancyCreate,
                ) }.fold(
                {
                    showUnknownErrorProgressHud(it)
                },
                {
                    finishAfterDismissingProgressHud()
                },
            )
        }
    }

    fun onBottomSheetClosed() {
        // Applies only when a sheet is open, so repeated close callbacks make no change.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.bottomSheetContent != null },
                { contents -> contents.copy(bottomSheetContent = null) },
            )
        }
    }

    fun onFromDateTimeClicked() {
        // Opens the time picker on the FROM tab. The configuration is rebuilt on every click from
        // the current date and times.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val bottomSheetContent = RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker(
                timeIntervalPickerConfiguration = buildTimeIntervalPickerConfiguration(
                    contents = state.contents,
                    initialTab = TimeIntervalPickerConfiguration.Tab.FROM,
                ),
            )
            // The sheet is stored only if it differs from the open one, which avoids a redundant
            // state emission.
            updateExistingContentsIfNeeded(
                { contents -> contents.bottomSheetContent != bottomSheetContent },
                { contents -> contents.copy(bottomSheetContent = bottomSheetContent) },
            )
        }
    }

    fun onPeriodicityChanged(periodicity: RentalAdCalendarOccupancyPeriodicity?) {
        // Choosing a periodicity also closes the sheet, which is why the condition applies the
        // change even when the periodicity is unchanged but a sheet is open.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.recurring?.periodicity != periodicity || contents.bottomSheetContent != null },
                { contents ->
                    contents.copy(
                        recurring = periodicity?.let {
                            // Resets the end date from the earliest selected date every time the
                            // periodicity changes. dates must be non-empty, because min() throws
                            // on an empty collection.
                            RentalAdEditCalendarBlockScreenContents.Recurring(
                                periodicity = it,
                                until = computeNewUntil(contents.dates.min(), it),
                            )
                        },
                        bottomSheetContent = null,
                    )
                },
            )
        }
    }

    fun onPeriodicityClicked() {
        // The sheet preselects the current periodicity, or null when no recurrence is set.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val bottomSheetContent = RentalAdEditCalendarBlockScreenContents.BottomSheetContent.PeriodicitySelection(
                selectedPeriodicity = state.contents.recurring?.periodicity,
            )
            updateExistingContentsIfNeeded(
                { contents -> contents.bottomSheetContent != bottomSheetContent },
                { contents -> contents.copy(bottomSheetContent = bottomSheetContent) },
            )
        }
    }

    fun onRepeatEndChanged(until: LocalDate?) {
        // Takes the result from the date picker. If there is no recurrence, the copy keeps
        // recurring null, so the chosen date is dropped.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.recurring?.until != until },
                { contents -> contents.copy(recurring = contents.recurring?.copy(until = until)) },
            )
        }
    }

    fun onRepeatEndClicked(selectedDate: LocalDate?) {
        // Opens the date picker for the recurrence end date. The earliest allowed date is the
        // earliest selected date, and the latest is 365 days after today in the occupancy time
        // zone.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val localDate = LocalDate.now(contents.rentalAdCalendarOccupanciesCreate.timeZone)
            val maxDate = localDate.plusDays(365)
            val minDate = contents.dates.min()
            val dateTimeIntervalsManager = DateTimeIntervalsManager(
                dateTimeIntervals = emptyList(),
                timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone,
            )
            // The picker result is tied to requestCode, so it must match the code used when the
            // result is delivered back.
            navigate(
                ScreenNavigation.StartForResult(
                    args = DatePickerScreenArgs(
                        date = selectedDate,
                        maxDate = maxDate,
                        minDate = minDate,
                        "",
                        maxDate,
                        minDate,
                        dateTimeIntervalsManager,
                        contents.rentalAdCalendarOccupanciesCreate.timeZone,
                    ),
                    requestCode = 1600,
                ),
            )
        }
    }

    fun onRepeatUntilChanged(until: RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice) {
        // Always applied, because the sheet must close whatever was chosen. With no recurrence
        // set, recurring stays null.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { true },
                { contents ->
                    contents.copy(
                        recurring = contents.recurring?.let { recurring ->
                            recurring.copy(
                                until = if (until == RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.CUSTOM_DATE) {
                                    // CUSTOM_DATE first fills in a default end date from
                                    // computeNewUntil. The finalizer then opens the picker preset
                                    // to that date. For example, WEEKLY from the earliest date
                                    // gives that date plus 7 days.
                                    computeNewUntil(contents.dates.min(), recurring.periodicity)
                                } else {
                                    // Any choice other than CUSTOM_DATE clears the end date, which
                                    // the rest of the screen reads as FOREVER.
                                    null
                                },
                            )
                        },
                        bottomSheetContent = null,
                    )
                },
                finalizer = { contents ->
                    // A custom end date is picked in the date picker
                    if (until == RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.CUSTOM_DATE) {
                        // Runs after the update using the finalized contents, so the picker
                        // receives the freshly computed end date rather than the old one.
                        onRepeatEndClicked(contents.recurring?.until)
                    }
                },
            )
        }
    }

    fun onRepeatUntilClicked() {
        // Derives the preselected choice from whether an end date exists: null maps to FOREVER,
        // and any date maps to CUSTOM_DATE.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val choice = when (state.contents.recurring?.until) {
                null -> RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.FOREVER
                else -> RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.CUSTOM_DATE
            }
            val bottomSheetContent = RentalAdEditCalendarBlockScreenContents.BottomSheetContent.RepeatUntilSelection(
                selectedRepeatUntil = choice,
            )
            updateExistingContentsIfNeeded(
                { contents -> contents.bottomSheetContent != bottomSheetContent },
                { contents -> contents.copy(bottomSheetContent = bottomSheetContent) },
            )
        }
    }

    fun onTimeIntervalChanged(timeInterval: BackendTimeInterval) {
        // Skips the update when the picker returns the same interval already stored.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.timeInterval != timeInterval },
                { contents -> contents.copy(timeInterval = timeInterval) },
            )
        }
    }

    fun onToDateTimeClicked() {
        // Mirrors the from-time handler but opens the TO tab. The comparison usually finds a
        // difference when a FROM picker is open, because the tab differs.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val bottomSheetContent = RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker(
                timeIntervalPickerConfiguration = buildTimeIntervalPickerConfiguration(
                    contents = state.contents,
                    initialTab = TimeIntervalPickerConfiguration.Tab.TO,
                ),
            )
            updateExistingContentsIfNeeded(
                { contents -> contents.bottomSheetContent != bottomSheetContent },
                { contents -> contents.copy(bottomSheetContent = bottomSheetContent) },
            )
        }
    }

    fun onToggleAllDay() {
        // Always flips the flag. The stored time interval is kept, so turning all-day off restores
        // the earlier times.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { true },
                { contents -> contents.copy(allDay = !contents.allDay) },
            )
        }
    }
}
