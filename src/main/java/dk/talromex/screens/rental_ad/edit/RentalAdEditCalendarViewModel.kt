/*
 * Drives the calendar screen over ScreenState. On resume, update runs if the state asks for it: it
 * fetches the calendar for the args' date range and rebuilds the contents, carrying over the
 * selection, the open sheet and any pending horizon action. Each user event launches a coroutine
 * that passes updateExistingContentsIfNeeded a checker lambda and a producer lambda for the new
 * contents. An edit runs from the action button to the sheet, then
 * onRentalAdCalendarSelectionEditActionSelected, then either the horizon dialog or
 * onRentalAdCalendarSelectionEditActionConfirmed. That step navigates for BLOCK and EDIT_PRICE and
 * posts FREE, and success ends in a reload.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesClearDates
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesStopRecurrences
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

/**
 * The owner's availability calendar of one rental ad: dates are selected on the calendar and then
 * blocked, freed or given a daily price. Blocking and pricing happen on their own screens; freeing
 * is posted from here. The calendar is reloaded after every change.
 */
@HiltViewModel
class RentalAdEditCalendarViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditCalendarScreenArgs, RentalAdEditCalendarScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalAdEditCalendarScreenContents> at runtime, which Jackson needs to read the
     * state back; a plain class reference would lose the type argument to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditCalendarScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditCalendarScreenContents>>() {}

    override fun onResume() {
        super.onResume()

        // Reloads only when the current state reports needsUpdate, so resuming an already loaded
        // screen makes no request.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                update()
            }
        }
    }

    /**
     * Marks the state as updating before the request. Both outcomes read the state again with
     * withStateSnapshot, so the new contents start from the state current when the response
     * arrives, not from the snapshot taken at launch.
     */
    private fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalAdEndpoints) {
                // A null fromDate or toDate in the args is passed on as a null from or to bound.
                backendClient.getRentalAdCalendar(
                    rentalAdId = args.rentalAdId,
                    from = args.fromDate?.toStartOfDayBackendDateTime(),
                    to = args.toDate?.toStartOfDayBackendDateTime(),
                )
            }.fold(
                { withStateSnapshot { handleUpdateFailure(it) } },
                { rentalAdCalendar ->
                    withStateSnapshot { oldState ->
                        // The selection survives a reload; its items are rebuilt from the new
                        // occupancies.
                        val oldContents = oldState.contentsOrNull()
                        // Before the first load there are no contents, so the selection starts
                        // empty.
                        val selectedDates = oldContents?.selectedDates ?: listOf()
                        val rentalAdOccupanciesManager = RentalAdOccupanciesManager(rentalAdCalendar)
                        // The period bounds are turned into dates in the ad's own time zone, not
                        // the device's.
                        val minDate = rentalAdCalendar.calendarPeriod.from.toLocalizedDateTime(rentalAdCalendar.timeZone).toBackendDate()
                        val maxDate = rentalAdCalendar.calendarPeriod.to.toLocalizedDateTime(rentalAdCalendar.timeZone).toBackendDate()
                        // scrollDateIndex is null on every reload so a refresh does not move the
                        // calendar; only the first load below sets it.
                        val contents = RentalAdEditCalendarScreenContents(
                            bottomSheetContent = oldContents?.bottomSheetContent,
                            dateAndTimeLocale = DateAndTimeLocale.default,
                            maxDate = maxDate,
                            minDate = minDate,
                            rentalAdCalendar = rentalAdCalendar,
                            rentalAdCalendarHorizonSelectionEditAction = oldContents?.rentalAdCalendarHorizonSelectionEditAction,
                            rentalAdCalendarSelectionItems = buildRentalAdCalendarSelectionItems(rentalAdOccupanciesManager, selectedDates),
                            scrollDateIndex = null,
                            selectedDates = selectedDates,
                            time = DateAndTimeConstants.FULL_DAY_TIME_INTERVAL,
                        )
                        // On the first load the calendar opens at the requested date, or today.
                        val newContents = if (oldContents == null) {
                            // indexOfDate yields null when the date is not among the shown day
                            // items, and the scroll index then stays null.
                            contents.withScrollDateIndex(contents.indexOfDate(args.fromDate ?: LocalDate.now(rentalAdCalendar.timeZone)))
                        } else {
                            contents
                        }
                        updateState(ScreenState.ScreenStateWithContents.Updated(newContents))
                    }
                },
            )
        }
    }

    /**
     * Selection items of the selected dates: the calendar horizon (once, when a selected date lies
     * past it), then the blocks and rentals on those dates, each listed once.
     */
    internal fun buildRentalAdCalendarSelectionItems(
        rentalAdOccupanciesManager: RentalAdOccupanciesManager,
        selectedDates: List<LocalDate>,
    ): List<RentalAdCalendarSelectionItem> {
        val rentalAdCalendar = rentalAdOccupanciesManager.rentalAdCalendar
        val timeZone = rentalAdCalendar.timeZone
        // The horizon item is made when at least one selected date falls on or after the horizon's
        // start date in the ad's time zone. For example, with the horizon starting on the 10th and
        // the 8th and 12th selected, the 12th qualifies and one CalendarHorizon item results; with
        // no horizon or no such date the list is empty.
        val calendarHorizonItems = rentalAdCalendar.calendarHorizon
            ?.takeIf { calendarHorizon ->
                val calendarHorizonDate = calendarHorizon.from.toLocalizedDateTime(timeZone).toBackendDate()
                selectedDates.any { it >= calendarHorizonDate }
            }
            ?.let { listOf(RentalAdCalendarSelectionItem.CalendarHorizon(it)) }
            ?: listOf()
        // Each selected date adds one item per block or rental on it, so a block over three
        // selected dates yields three Occupancy items differing only in selectedDate. distinctBy
        // below keeps the first of them, and its key includes recurring?.id, so items with
        // different recurrence ids stay separate.
        val periodItems = selectedDates.flatMap { selectedDate ->
            rentalAdOccupanciesManager.getRentalAdOccupanciesForDate(selectedDate).mapNotNull { rentalAdOccupancy ->
                val period = rentalAdOccupancy.rentalAdCalendarPeriod
                // Periods with any other kind of details map to null and are dropped by
                // mapNotNull.
                when (val details = period.details) {
                    is RentalAdCalendar.Period.Details.CarOccupancyDetails -> RentalAdCalendarSelectionItem.Occupancy(
                        occupancyId = details.id,
                        period = BackendDateTimeInterval(period.from, period.to),
                        recurring = details.recurring,
                        selectedDate = selectedDate,
                        timeZone = timeZone,
                    )
                    is RentalAdCalendar.Period.Details.RentalDetails -> RentalAdCalendarSelectionItem.Rental(
                        period = BackendDateTimeInterval(period.from, period.to),
                        readOnly = details.readOnly,
                        rentalId = details.rentalId,
                        renterAvatar = details.renterAvatar,
                        renterName = details.renterName,
                        timeZone = timeZone,
                    )
                    else -> null
                }
            }
        }
        // The same block or rental spans several selected dates; it is listed once.
        val distinctPeriodItems = periodItems.distinctBy { item ->
            when (item) {
                is RentalAdCalendarSelectionItem.Occupancy -> "occupancy-${item.occupancyId}-${item.recurring?.id}"
                is RentalAdCalendarSelectionItem.Rental -> "rental-${item.rentalId}"
                is RentalAdCalendarSelectionItem.CalendarHorizon -> "calendar-horizon"
            }
        }
        // The horizon item, when present, always comes first.
        return calendarHorizonItems + distinctPeriodItems
    }

    /**
     * isDateClickAllowed can veto the click; otherwise the toggle always applies, as its checker
     * is constant true.
     */
    fun onDateClicked(date: LocalDate) {
        viewModelScope.launch {
            if (!isDateClickAllowed()) return@launch

            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents -> toggleDateSelection(contents, date) },
            )
        }
    }

    /**
     * Nothing changes when no dates are selected.
     */
    fun onCancelSelectionClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> contents.hasSelectedDates() },
                newContentsProducer = { contents -> withoutSelectedDates(contents) },
            )
        }
    }

    /**
     * Today is taken in the ad's time zone; if today is not among the shown days the scroll index
     * becomes null.
     */
    fun onTodayActionClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                    contents.withScrollDateIndex(contents.indexOfDate(LocalDate.now(contents.rentalAdCalendar.timeZone)))
                },
            )
        }
    }

    /**
     * Opens the sheet with the edit actions for the selected dates.
     */
    fun onActionButtonClicked() {
        // The sheet content is a fixed object; the checker skips the update when that sheet is
        // already shown.
        val bottomSheetContent = RentalAdEditCalendarScreenContents.BottomSheetContent.RentalAdCalendarEditActionSelection
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> isBottomSheetContentChanged(bottomSheetContent, contents) },
                newContentsProducer = { contents -> withBottomSheetContent(bottomSheetContent, contents) },
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> hasBottomSheetContent(contents) },
                newContentsProducer = { contents -> withoutBottomSheetContent(contents) },
            )
        }
    }

    /**
     * A dismissal is handled the same way as an explicit close.
     */
    fun onBottomSheetDismissed() {
        onBottomSheetClosed()
    }

    /**
     * An action on a selection that reaches past the calendar horizon is confirmed in a dialog
     * first; any other action runs at once.
     */
    fun onRentalAdCalendarSelectionEditActionSelected(action: RentalAdCalendarSelectionEditAction) {
        // The sheet is hidden first in both branches. The horizon check reads the snapshot's
        // selection items as built by buildRentalAdCalendarSelectionItems.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.withNewContents(withoutBottomSheetContent(state.contents)))

            val reachesCalendarHorizon = state.contents.rentalAdCalendarSelectionItems
                .any { it is RentalAdCalendarSelectionItem.CalendarHorizon }
            if (reachesCalendarHorizon) {
                // The action is stored only when no selection edit action is pending, so a second
                // pick while the dialog is up keeps the first.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { contents -> contents.hasNoSelectionEditAction() },
                    newContentsProducer = { contents -> contents.withSelectionEditAction(action) },
                )
            } else {
                // This launches its own coroutine, which takes a fresh snapshot with the sheet
                // already removed.
                onRentalAdCalendarSelectionEditActionConfirmed(action)
            }
        }
    }

    /**
     * The alert is cleared only when a horizon edit action is set.
     */
    fun onCalendarHorizonAlertDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> contents.hasCalendarHorizonSelectionEditAction() },
                newContentsProducer = { contents -> withoutCalendarHorizonAlert(contents) },
            )
        }
    }

    fun onScrollDateScrolled() {
        // The scroll index acts once: after the view has scrolled it is cleared, so later state
        // changes do not scroll again.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> contents.hasScrollDateIndex() },
                newContentsProducer = { contents -> contents.clearScrollDateIndex() },
            )
        }
    }

    fun onRentalAdCalendarSelectionEditActionConfirmed(action: RentalAdCalendarSelectionEditAction) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val selectedDates = state.contents.selectedDates
            when (action) {
                RentalAdCalendarSelectionEditAction.BLOCK -> navigate(
                    ScreenNavigation.StartForResult(
                        RentalAdEditCalendarBlockScreenArgs(dates = selectedDates, rentalAdId = args.rentalAdId),
                        RentalAdEditCalendarScreenConstants.REQUEST_CODE_RENTAL_AD_CALENDAR_EDIT,
                    )
                )
                RentalAdCalendarSelectionEditAction.EDIT_PRICE -> navigate(
                    ScreenNavigation.StartForResult(
                        RentalAdEditCalendarDailyPriceScreenArgs(rentalAdId = args.rentalAdId, selectedDates = selectedDates),
                        RentalAdEditCalendarScreenConstants.REQUEST_CODE_RENTAL_AD_CALENDAR_EDIT,
                    )
                )
                // FREE opens no further screen and posts at once.
                RentalAdCalendarSelectionEditAction.FREE -> freeSelectedDates(selectedDates)
            }
        }
    }

    /**
     * On failure only the error callback runs and the selection stays. On success the done
     * callback runs, then the selection is cleared and the calendar reloaded.
     */
    private suspend fun freeSelectedDates(selectedDates: List<LocalDate>) {
        with(RentalAdEndpoints) {
            backendClient.postRentalAdCalendarOccupanciesClearDates(
                rentalAdId = args.rentalAdId,
                rentalAdCalendarOccupanciesClearDates = RentalAdCalendarOccupanciesClearDates(dates = selectedDates),
            )
        }.fold(
            { onFreeSelectedDatesError() },
            {
                onFreeSelectedDatesDone()
                clearSelectionAndUpdate()
            },
        )
    }

    /**
     * Unlike freeing, a successful stop reloads without clearing the selection, so the selection
     * items are rebuilt for the same dates.
     */
    fun onDeleteRecurringOccupancyClicked(occupancyId: Long, recurringId: String) {
        viewModelScope.launch {
            with(RentalAdEndpoints) {
                backendClient.postRentalAdCalendarOccupanciesStopRecurrences(
                    rentalAdId = args.rentalAdId,
                    rentalAdCalendarOccupanciesStopRecurrences = RentalAdCalendarOccupanciesStopRecurrences(
                        occupancyId = occupancyId,
                        recurrenceId = recurringId,
                    ),
                )
            }.fold(
                { handleDeleteRecurringOccupancyError(it) },
                {
                    onDeleteRecurringOccupancyDone(it)
                    update()
                },
            )
        }
    }

    /**
     * Called when the block or daily price screen reports a change: the selection is done with and
     * the calendar is reloaded.
     */
    fun onBlockCreated() {
        viewModelScope.launch {
            clearSelectionAndUpdate()
        }
    }

    /**
     * Clearing first means update, which carries the selection over from the old contents, starts
     * from contents with no selected dates. Unlike the other callers, this one passes
     * requireContents = false.
     */
    private suspend fun clearSelectionAndUpdate() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> contents.hasSelectedDates() },
            newContentsProducer = { contents -> withoutSelectedDates(contents) },
            requireContents = false,
        )
        update()
    }

    /**
     * Index of the date's day item in the calendar list, or null when the calendar does not show
     * it.
     */
    private fun RentalAdEditCalendarScreenContents.indexOfDate(date: LocalDate): Int? =
        rentalAdCalendarItems.indexOfFirst { item ->
            item is RentalAdCalendarItem.Day && item.date == date && item.displayedYearMonth.month == date.month
        }.takeIf { it >= 0 }

    /**
     * Combines the date with START_OF_DAY_TIME to give the from and to bounds of the calendar
     * request.
     */
    private fun LocalDate.toStartOfDayBackendDateTime(): BackendDateTime =
        LocalizedDateTime.of(this, DateAndTimeConstants.START_OF_DAY_TIME).toBackendDateTime()
}
