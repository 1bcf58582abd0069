/*
 * Runs a date and time interval picker screen. On first creation it builds the screen contents
 * from the args, snapping bounds and any preset interval to 15-minute steps. Calendar taps then
 * move through a small selection state machine, and the time picker is opened against the current
 * selection. The action button either hands the interval back to the caller (MODAL) or writes it
 * into the shared rental search query and opens the results stack (RENTAL_SEARCH_FLOW). Every
 * handler reads or replaces the inherited `state`, so onCreate must have produced contents before
 * any click handler runs. Whenever the selected dates or the locale change, the calendar items are
 * rebuilt from scratch.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import dk.talromex.data.local.RentalSearchFlowDataStore
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental.results.RentalResultsListScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeLocale

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import java.time.LocalDate
import javax.inject.Inject

/**
 * Holds no selection fields of its own: the selection, the bounds, the time zone and the calendar
 * items all live in the contents stored in the inherited `state`. `args` supplies the mode, the
 * restriction manager and the preferred calendar range.
 */
class DateAndTimeIntervalPickerPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val rentalSearchFlowDataStore: RentalSearchFlowDataStore,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
) : ScreenPresenter<
        DateAndTimeIntervalPickerScreenArgs,
        DateAndTimeIntervalPickerScreenContents,
        DateAndTimeIntervalPickerScreenView>() {

    /**
     * `&&` binds tighter than `||`, so in RENTAL_SEARCH_FLOW the check reads "no from date, or
     * both times picked". For example, a from date with no from time gives false, and an empty
     * selection gives true because it leads to the skip path. MODAL never accepts an empty
     * selection. In both modes toDate may be null, because a single-day selection reuses fromDate
     * as its end. Any state other than Updated gives false.
     */
    override fun canProceed(): Boolean =
        when (val viewState = state) {
            is ScreenState.ScreenStateWithContents.Updated ->
                when (args.mode) {
                    DateAndTimeIntervalPickerScreenMode.MODAL ->
                        viewState.contents.fromDate != null &&
                                viewState.contents.fromTime != null &&
                                viewState.contents.toTime != null
                    DateAndTimeIntervalPickerScreenMode.RENTAL_SEARCH_FLOW ->
                        viewState.contents.fromDate == null ||
                                viewState.contents.fromTime != null && viewState.contents.toTime != null
                }
            else -> false
        }

    override fun onActionButtonClicked() {
        // The contents are read once, before the coroutine starts, so the whole action works on
        // the selection as it was at the moment of the click.
        val contents = state.requireContents()

        presenterCoroutineScope.launch {
            // This is the skip path: the search flow is active and no date has been chosen at all.
            if (
                args.mode == DateAndTimeIntervalPickerScreenMode.RENTAL_SEARCH_FLOW &&
                contents.fromDate == null &&
                contents.toDate == null
            ) {
                // `first()` suspends until the stored counter emits, then takes that single value.
                val skippedDateAndTimeIntervalCount = rentalSearchFlowDataStore.skippedDateAndTimeIntervalCount.first()
                // The count is checked before it is incremented. Counts 0, 1 and 2 each show the
                // dialog and raise the counter, so from the fourth skip on the user goes straight
                // to the dateless search.
                if (skippedDateAndTimeIntervalCount >= 3) {
                    onContinueWithoutDateConfirmed()
                } else {
                    rentalSearchFlowDataStore.incrementSkippedDateAndTimeIntervalCount()
                    view?.showContinueWithoutDateDialog()
                }
            } else {
                // requireNotNull throws IllegalArgumentException on a missing date or time.
                // canProceed is what keeps these values present when the button is allowed.
                val fromLocalizedDateTime = LocalizedDateTime.of(
                    date = requireNotNull(contents.fromDate),
                    time = requireNotNull(contents.fromTime),
                )

                // A single-day selection has no toDate, so the end uses fromDate. For example,
                // from 10th 09:00 with toTime 17:00 gives 10th 09:00 to 10th 17:00.
                val toLocalizedDateTime = LocalizedDateTime.of(
                    date = requireNotNull(contents.toDate ?: contents.fromDate),
                    time = requireNotNull(contents.toTime),
                )

                // Both ends are converted with the same time zone from the contents, which
                // onCreate copied from args.timeZone.
                val dateTimeInterval = BackendDateTimeInterval(
                    fromDateTime = fromLocalizedDateTime.toBackendDateTime(contents.timeZone),
                    toDateTime = toLocalizedDateTime.toBackendDateTime(contents.timeZone),
                )

                when (args.mode) {
                    // The interval goes back to the screen that opened this picker; the search
                    // query is not touched in this mode.
                    DateAndTimeIntervalPickerScreenMode.MODAL ->
                        view?.finishWithResult(
                            DateAndTimeIntervalPickerScreenResult(dateTimeInterval = dateTimeInterval)
                        )

                    DateAndTimeIntervalPickerScreenMode.RENTAL_SEARCH_FLOW -> {
                        // The query is replaced with a copy, and it is read back from storage on
                        // the next line. This ensures the results screen receives the query that
                        // holds the new pickup and return times.
                        rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery.copy(
                            pickupDateTime = dateTimeInterval.fromDateTime,
                            returnDateTime = dateTimeInterval.toDateTime,
                        )

                        // The main screen is placed under the results list, so going back from the
                        // results lands on the main screen.
                        navigationController.startScreenStack(
                            argsList = listOf(
                                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                                RentalResultsListScreenArgs(
                                    rentalSearchQueryStorage.rentalSearchQuery,
                                ),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Only Day items change the selection. Unavailable or invisible days and every non-day item
     * are ignored.
     */
    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is CalendarItem.Day -> when (calendarItem.style) {
                CalendarItem.Day.Style.UNAVAILABLE, CalendarItem.Day.Style.INVISIBLE -> Unit
                else -> updateDateInterval(calendarItem.date)
            }
            else -> Unit
        }
    }

    /**
     * The checker skips the rebuild when nothing is selected. Otherwise every date and time is
     * cleared, and the calendar is redrawn with the stored bounds, converted back to local dates
     * in the contents' time zone.
     */
    fun onClearClicked() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                contents.fromDate != null ||
                        contents.fromTime != null ||
                        contents.toDate != null ||
                        contents.toTime != null
            },
            newContentsProducer = { contents ->
                contents.copy(
                    fromDate = null,
                    fromTime = null,
                    toDate = null,
                    toTime = null,
                    calendarItems = CalendarItemsPresentation.buildCalendarItems(
                        dateAndTimeLocale = contents.dateAndTimeLocale,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                        maxDate = contents
                            .maxDateTime
                            .toLocalizedDateTime(contents.timeZone)
                            .toBackendDate(),
                        minDate = contents
                            .minDateTime
                            .toLocalizedDateTime(contents.timeZone)
                            .toBackendDate(),
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        fromDate = null,
                        toDate = null,
                    ),
                )
            },
        )
    }

    /**
     * The pickup and return times are set to null in the shared query, and the same screen stack
     * as the dated path is opened. onActionButtonClicked calls this directly once the skip count
     * has reached 3.
     */
    fun onContinueWithoutDateConfirmed() {
        rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery.copy(
            pickupDateTime = null,
            returnDateTime = null,
        )

        navigationController.startScreenStack(
            argsList = listOf(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                RentalResultsListScreenArgs(
                    rentalSearchQueryStorage.rentalSearchQuery,
                ),
            ),
        )
    }

    /**
     * Fresh contents are built only when no Updated state exists yet. An existing state keeps its
     * selection and is rebuilt only if the locale has changed since it was made.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The locale is read again on every onCreate; comparing it with the stored one is what
        // triggers the rebuild in the else branch.
        val dateAndTimeLocale = DateAndTimeLocale.default

        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            // The preset start and end are aligned to the same 15-minute step that
            // openTimeIntervalPicker passes as minuteStep. The start uses the ceil helper and the
            // end uses the floor helper.
            val initialFromLocalizedDateTime = args
                .fromDateTime
                ?.toLocalizedDateTime(args.timeZone)
                ?.ceilToMinuteStep(15)

            val initialToLocalizedDateTime = args
                .toDateTime
                ?.toLocalizedDateTime(args.timeZone)
                ?.floorToMinuteStep(15)

            // A null fromDateTime or toDateTime in the args leaves the matching date and time
            // null, so the screen opens with no selection on that side.
            val initialFromDate = initialFromLocalizedDateTime?.toBackendDate()
            val initialFromTime = initialFromLocalizedDateTime?.toBackendTime()
            val initialToDate = initialToLocalizedDateTime?.toBackendDate()
            val initialToTime = initialToLocalizedDateTime?.toBackendTime()

            // The min bound uses the ceil helper and the max bound uses the floor helper, with the
            // same 15-minute step as the preset interval.
            val minLocalizedDateTime = args.minDateTime.toLocalizedDateTime(args.timeZone).ceilToMinuteStep(15)
            val maxLocalizedDateTime = args.maxDateTime.toLocalizedDateTime(args.timeZone).floorToMinuteStep(15)

            val minDate = minLocalizedDateTime.toBackendDate()
            val maxDate = maxLocalizedDateTime.toBackendDate()

            // The rounded bounds are stored as backend date-times. Later handlers turn them back
            // into local dates with contents.timeZone, which is set to args.timeZone just below.
            val minDateTime = minLocalizedDateTime.toBackendDateTime(args.timeZone)
            val maxDateTime = maxLocalizedDateTime.toBackendDateTime(args.timeZone)

            val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                dateAndTimeLocale = dateAndTimeLocale,
                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                maxDate = maxDate,
                minDate = minDate,
                preferredCalendarStartDate = args.preferredCalendarStartDate,
                preferredCalendarEndDate = args.preferredCalendarEndDate,
                fromDate = initialFromDate,
                toDate = initialToDate,
            )

            val newContents = DateAndTimeIntervalPickerScreenContents(
                calendarItems = calendarItems,
                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                dateAndTimeLocale = dateAndTimeLocale,
                timeZone = args.timeZone,
                fromDate = initialFromDate,
                fromTime = initialFromTime,
                toDate = initialToDate,
                toTime = initialToTime,
                maxDateTime = maxDateTime,
                minDateTime = minDateTime,
            )

            // The state is set before the scroll is requested, so the view can bind the new
            // calendar items first.
            state = ScreenState.ScreenStateWithContents.Updated(newContents)

            // The scroll target is the month of the preset start date, or the month of the min
            // date when there is none. indexOf looks for an item equal to a Month built from that
            // YearMonth and gives -1 when the list has none.
            val monthToScrollToIndex = (initialFromDate ?: minDate)
                .toYearMonth()
                .let { preferredStartMonth -> calendarItems.indexOf(CalendarItem.Month(preferredStartMonth)) }

            if (monthToScrollToIndex != -1) {
                // The scroll is launched in the presenter scope instead of being called here. The
                // safe call on `view` skips it when no view is attached.
                presenterCoroutineScope.launch {
                    view?.scrollCalendarItemsToPosition(monthToScrollToIndex)
                }
            }
        } else {
            // Only the locale field and the calendar items change; the dates, times and bounds of
            // the existing selection are carried over unchanged.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> dateAndTimeLocale != contents.dateAndTimeLocale },
                newContentsProducer = { contents ->
                    contents.copy(
                        dateAndTimeLocale = dateAndTimeLocale,
                        calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            dateAndTimeLocale = dateAndTimeLocale,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                            maxDate = contents
                                .maxDateTime
                                .toLocalizedDateTime(contents.timeZone)
                                .toBackendDate(),
                            minDate = contents
                                .minDateTime
                                .toLocalizedDateTime(contents.timeZone)
                                .toBackendDate(),
                            preferredCalendarStartDate = args.preferredCalendarStartDate,
                            preferredCalendarEndDate = args.preferredCalendarEndDate,
                            fromDate = contents.fromDate,
                            toDate = contents.toDate,
                        ),
                    )
                },
            )
        }
    }

    /**
     * Both handlers open the same time picker with the current selection; only the tab it starts
     * on differs.
     */
    fun onFromTimeClicked() {
        openTimeIntervalPicker(tab = TimeIntervalPickerConfiguration.Tab.FROM)
    }

    /**
     * This handler starts the picker on the TO tab; the rest of the configuration matches
     * onFromTimeClicked.
     */
    fun onToTimeClicked() {
        openTimeIntervalPicker(tab = TimeIntervalPickerConfiguration.Tab.TO)
    }

    /**
     * Both times are replaced together from the returned interval, and no update is made when both
     * already match. The dates stay as they are, so the calendar items are not rebuilt here.
     */
    fun onTimeIntervalChanged(timeInterval: BackendTimeInterval) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                timeInterval.fromTime != contents.fromTime || timeInterval.toTime != contents.toTime
            },
            newContentsProducer = { contents ->
                contents.copy(
                    fromTime = timeInterval.fromTime,
                    toTime = timeInterval.toTime,
                )
            },
        )
    }

    /**
     * This requires a fromDate and throws through requireNotNull when none is picked. Like
     * onActionButtonClicked, it passes fromDate as the end date of a single-day selection. The
     * bounds and the time zone go along so the picker can limit its choices.
     */
    private fun openTimeIntervalPicker(tab: TimeIntervalPickerConfiguration.Tab) {
        val contents = state.requireContents()

        navigationController.startScreen(
            args = TimeIntervalPickerScreenArgs(
                "TimeIntervalPicker",
                timeIntervalPickerConfiguration = TimeIntervalPickerConfiguration(
                    fromDate = requireNotNull(contents.fromDate),
                    fromTime = contents.fromTime,
                    toTime = contents.toTime,
                    dateAndTimeLocale = contents.dateAndTimeLocale,
                    minuteStep = 15,
                    tab = tab,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                    timeZone = args.timeZone,
                    maxDateTime = contents.maxDateTime,
                    minDateTime = contents.minDateTime,
                    fromTitle = L10n.DateAndTimeIntervalPicker.TimeInterval.pickup,
                    toDate = contents.toDate ?: contents.fromDate,
                    toTitle = L10n.DateAndTimeIntervalPicker.TimeInterval.`return`,
                ),
            ),
        )
    }

    /**
     * The checker always returns true, so every tap replaces the contents and rebuilds the
     * calendar. The branches below are tried in order, and the first match wins.
     */
    private fun updateDateInterval(newSelectedDate: LocalDate) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { contents ->

                /*
                * 1. Both fromDate and toDate are null: Single-date selection started.
                * 2. fromDate is not null, toDate is null, newSelectedDate <= fromDate:
                *   2.1 If fromTime was still null, a single-date selection is started.
                *   2.2 If a fromTime had already been picked, a single-date selection is started.
                * 3. fromDate is not null, toDate is null, newSelectedDate > fromDate:
                *   3.1 If fromTime was still null, this means the single-date selection was still active, and a
                *       different date (a date after fromDate) had just been picked. We should perform a date-interval
                *       selection. If the first date is selected again, we start a new single-date selection, and if
                *       the user wants a date-interval selection, they will need to start by selecting the first date.
                *   3.2 If fromTime had already been picked, this means the date-interval selection was already started.
                *       We should add a toDate that is different from fromDate.
                * 4. Both fromDate and toDate are not null: A date-interval selection is already ongoing. A new
                *    single-date selection is started with newSelectedDate.
                * */

                when {
                    contents.fromDate == null -> { // 1
                        contents.copy(
                            fromDate = newSelectedDate,
                            fromTime = null,
                            toDate = null,
                            toTime = null,
                            calendarItems = CalendarItemsPresentation.buildCalendarItems(
                                dateAndTimeLocale = contents.dateAndTimeLocale,
                                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                                maxDate = contents
                                    .maxDateTime
                                    .toLocalizedDateTime(contents.timeZone)
                                    .toBackendDate(),
                                minDate = contents
                                    .minDateTime
                                    .toLocalizedDateTime(contents.timeZone)
                                    .toBackendDate(),
                                preferredCalendarStartDate = args.preferredCalendarStartDate,
                                preferredCalendarEndDate = args.preferredCalendarEndDate,
                                fromDate = newSelectedDate,
                                toDate = null,
                            ),
                        )
                    }
                    // The tapped date is later than fromDate while no toDate is set, so the tap
                    // completes a range. For example, from 10th with a tap on 12th gives 10th to
                    // 12th. Both sub-cases clear toTime, because the end day changed.
                    newSelectedDate > contents.fromDate && contents.toDate == null -> { // 3
                        if (contents.fromTime == null) { // 3.1
                            contents.copy(
                                toDate = newSelectedDate,
                                toTime = null,
                                calendarItems = CalendarItemsPresentation.buildCalendarItems(
                                    dateAndTimeLocale = contents.dateAndTimeLocale,
                                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                                    maxDate = contents
                                        .maxDateTime
                                        .toLocalizedDateTime(contents.timeZone)
                                        .toBackendDate(),
                                    minDate = contents
                                        .minDateTime
                                        .toLocalizedDateTime(contents.timeZone)
                                        .toBackendDate(),
                                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                                    fromDate = contents.fromDate,
                                    toDate = newSelectedDate,
                                ),
                            )
                        } else { // 3.2
                            // A from time had already been picked, but it is cleared as well. This
                            // means both times must be chosen again for the new range.
                            contents.copy(
                                fromTime = null,
                                toDate = newSelectedDate,
                                toTime = null,
                                calendarItems = CalendarItemsPresentation.buildCalendarItems(
                                    dateAndTimeLocale = contents.dateAndTimeLocale,
                                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                                    maxDate = contents
                                        .maxDateTime
                                        .toLocalizedDateTime(contents.timeZone)
                                        .toBackendDate(),
                                    minDate = contents
                                        .minDateTime
                                        .toLocalizedDateTime(contents.timeZone)
                                        .toBackendDate(),
                                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                                    fromDate = contents.fromDate,
                                    toDate = newSelectedDate,
                                ),
                            )
                        }
                    }
                    // A tap before fromDate while no toDate is set restarts the selection on the
                    // tapped day, dropping both times.
                    newSelectedDate < contents.fromDate && contents.toDate == null -> { // 2
                        contents.copy(
                            fromDate = newSelectedDate,
                            fromTime = null,
                            toDate = null,
                            toTime = null,
                            calendarItems = CalendarItemsPresentation.buildCalendarItems(
                                dateAndTimeLocale = contents.dateAndTimeLocale,
                                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                                maxDate = contents
                                    .maxDateTime
                                    .toLocalizedDateTime(contents.timeZone)
                                    .toBackendDate(),
                                minDate = contents
                                    .minDateTime
                                    .toLocalizedDateTime(contents.timeZone)
                                    .toBackendDate(),
                                preferredCalendarStartDate = args.preferredCalendarStartDate,
                                preferredCalendarEndDate = args.preferredCalendarEndDate,
                                fromDate = newSelectedDate,
                                toDate = null,
                            ),
                        )
                    }
                    else -> { // 2 and 4
                        // This branch catches a tap on fromDate itself while no toDate is set,
                        // which restarts that same day with its times cleared. It also catches any
                        // tap once a range exists. For example, 10th to 12th followed by a tap on
                        // 15th becomes a single selection of the 15th.
                        contents.copy(
                            fromDate = newSelectedDate,
                            fromTime = null,
                            toDate = null,
                            toTime = null,
                            calendarItems = CalendarItemsPresentation.buildCalendarItems(
                                dateAndTimeLocale = contents.dateAndTimeLocale,
                                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                                maxDate = contents
                                    .maxDateTime
                                    .toLocalizedDateTime(contents.timeZone)
                                    .toBackendDate(),
                                minDate = contents
                                    .minDateTime
                                    .toLocalizedDateTime(contents.timeZone)
                                    .toBackendDate(),
                                preferredCalendarStartDate = args.preferredCalendarStartDate,
                                preferredCalendarEndDate = args.preferredCalendarEndDate,
                                fromDate = newSelectedDate,
                                toDate = null,
                            ),
                        )
                    }
                }
            },
        )
    }
}
