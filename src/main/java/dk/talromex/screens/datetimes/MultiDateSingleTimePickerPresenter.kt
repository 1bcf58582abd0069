/*
 * Runs a picker screen where the user selects any number of calendar dates and one time of day,
 * then returns one date-time per selected date. onCreate either refreshes existing contents when
 * the locale changes, or builds the first contents from args and scrolls the calendar to a
 * relevant month. Day clicks toggle dates, the time comes through onTimeChanged, and clearing
 * empties both; each of these rebuilds the stored contents via updateExistingContentsIfNeeded. The
 * action button is meant to be reached only when canProceed holds, because buildDateTimes needs a
 * time to be set.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

class MultiDateSingleTimePickerPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<
        MultiDateSingleTimePickerScreenArgs,
        MultiDateSingleTimePickerScreenContents,
        MultiDateSingleTimePickerScreenView>() {

    /**
     * Contents that already exist (an Updated state) keep the user's dates and time, and only the
     * locale-dependent calendar items are rebuilt. Other states get fresh contents built from
     * args.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val dateAndTimeLocale = DateAndTimeLocale.default
        // Rebuilding happens only when the current default locale differs from the one stored in
        // the contents. The calendar bounds are derived again from the stored min and max
        // date-times in the screen's time zone.
        if (state is ScreenState.ScreenStateWithContents.Updated) {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { oldContents ->
                    dateAndTimeLocale != oldContents.dateAndTimeLocale
                },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                        dateAndTimeLocale = dateAndTimeLocale,
                        calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            dateAndTimeLocale = dateAndTimeLocale,
                            selectedDates = oldContents.dates,
                            maxDate = oldContents.maxDateTime.toLocalizedDateTime(oldContents.timeZone)
                                .toBackendDate(),
                            minDate = oldContents.minDateTime.toLocalizedDateTime(oldContents.timeZone)
                                .toBackendDate(),
                            preferredCalendarEndDate = args.preferredCalendarEndDate,
                            preferredCalendarStartDate = args.preferredCalendarStartDate,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                        )
                    )
                }
            )
        } else {
            // This step snaps the bounds and the default time, and it is the fallback for timeStep
            // when args give none.
            val defaultMinutesStep = 15

            val defaultMinutesStepedTime = args.defaultTime.floorToMinuteStep(minuteStep = defaultMinutesStep)

            // The minimum is rounded up and the maximum rounded down, so both bounds land on the
            // step grid without widening the range. For example, 09:07 becomes 09:15 and 17:52
            // becomes 17:45.
            val minDateTime = args.minDateTime
                .toLocalizedDateTime(timeZone = args.timeZone)
                .ceilToMinuteStep(minuteStep = defaultMinutesStep)

            // The date part feeds the calendar items. The date-time form, converted back with the
            // time zone, is stored in the contents for the time picker configuration.
            val minDateInBackendFormat = minDateTime.toBackendDate()

            val minDateTimeInBackendFormat = minDateTime.toBackendDateTime(
                timeZone = args.timeZone
            )

            val maxDateTime = args.maxDateTime
                .toLocalizedDateTime(timeZone = args.timeZone)
                .floorToMinuteStep(minuteStep = defaultMinutesStep)

            val maxDateInBackendFormat = maxDateTime.toBackendDate()

            val maxDateTimeInBackendFormat = maxDateTime.toBackendDateTime(
                timeZone = args.timeZone
            )

            val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                dateAndTimeLocale = dateAndTimeLocale,
                selectedDates = args.dates,
                maxDate = maxDateInBackendFormat,
                minDate = minDateInBackendFormat,
                preferredCalendarEndDate = args.preferredCalendarEndDate,
                preferredCalendarStartDate = args.preferredCalendarStartDate,
                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
            )

            // The time is taken from args as is and may be null. It stays unset until
            // onTimeChanged supplies one, which blocks canProceed.
            val contents = MultiDateSingleTimePickerScreenContents(
                bottomSheetContent = null,
                calendarItems = calendarItems,
                calendarScrollIndex = -1,
                dateAndTimeLocale = dateAndTimeLocale,
                dates = args.dates,
                defaultTime = defaultMinutesStepedTime,
                minDateTime = minDateTimeInBackendFormat,
                maxDateTime = maxDateTimeInBackendFormat,
                time = args.time,
                timeStep = args.timeStep ?: defaultMinutesStep,
                timeZone = args.timeZone
            )

            state = ScreenState.ScreenStateWithContents.Updated(contents)

            // Scroll to the month of the first selected date, or else of the earliest selectable date
            val indexToScroll = contents.dates.firstOrNull()?.toYearMonth()
                ?: minDateInBackendFormat.toYearMonth()

            // indexOf gives -1 when no Month item equals the target month, and then no scroll is
            // requested.
            val scrollPosition = calendarItems.indexOf(CalendarItem.Month(indexToScroll))
            if (scrollPosition != -1) {
                // The scroll is launched in the presenter scope. If no view is attached at that
                // point, the call is skipped.
                presenterCoroutineScope.launch {
                    view?.scrollCalendarItemsToPosition(scrollPosition)
                }
            }
        }
    }

    /**
     * Each selected date is paired with the single chosen time and converted in the screen's time
     * zone. For example, dates 3 May and 5 May with 14:30 give two date-times, both at 14:30.
     * requireNotNull throws if no time is set, so this must follow a true canProceed.
     */
    private fun buildDateTimes(): List<BackendDateTime> {
        val currentContents = state.requireContents()
        val currentTime = requireNotNull(currentContents.time)
        val dateTimes = currentContents.dates.map { backendDate ->
            LocalizedDateTime.of(backendDate, currentTime).toBackendDateTime(
                timeZone = currentContents.timeZone
            )
        }
        return dateTimes
    }

    /**
     * Toggles a date in or out of the selection and rebuilds the calendar items so their styles
     * match the new selection.
     */
    private fun onDateClicked(backendDate: LocalDate) {
        // The checker always returns true because a click always adds or removes a date.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                true
            },
            newContentsProducer = { oldContents ->
                val maxDateInBackendFormat = oldContents.maxDateTime.toLocalizedDateTime(oldContents.timeZone)
                    .toBackendDate()
                val minDateInBackendFormat = oldContents.minDateTime.toLocalizedDateTime(oldContents.timeZone)
                    .toBackendDate()

                val newSelectedDates = if (oldContents.dates.contains(backendDate)) {
                    // List minus removes only the first matching entry. Adding never inserts a
                    // duplicate, so one removal clears the date.
                    val datesWithoutClickedDate = oldContents.dates - backendDate
                    datesWithoutClickedDate
                } else {
                    // Additions re-sort the list, so the first date is the earliest once any date
                    // has been added.
                    val datesWithClickedDateAdded = (oldContents.dates + backendDate).sorted()
                    datesWithClickedDateAdded
                }

                oldContents.copy(
                    calendarItems = CalendarItemsPresentation.buildCalendarItems(
                        dateAndTimeLocale = oldContents.dateAndTimeLocale,
                        selectedDates = newSelectedDates,
                        maxDate = maxDateInBackendFormat,
                        minDate = minDateInBackendFormat,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                    ),
                    dates = newSelectedDates
                )
            }
        )
    }

    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is CalendarItem.Day -> {
                // Unavailable and invisible days ignore clicks, so restricted or hidden dates
                // can't be selected.
                if (calendarItem.style != CalendarItem.Day.Style.UNAVAILABLE &&
                    calendarItem.style != CalendarItem.Day.Style.INVISIBLE
                ) {
                    onDateClicked(backendDate = calendarItem.date)
                }
            }
            is CalendarItem.Month -> {
                /* NO-OP */
            }
        }
    }

    /**
     * Setting the same time again is skipped, which avoids a redundant state update.
     */
    fun onTimeChanged(time: LocalTime) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                time != oldContents.time
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(time = time)
            }
        )
    }

    fun onTimeClicked() {
        // The time picker is configured for the first selected date. dates.first() throws on an
        // empty list, so at least one date must be selected before this runs.
        val currentContents = state.requireContents()
        // The preferred time falls back to the snapped default time when none is chosen. The FROM
        // tab ordinal serves as the configuration id.
        val timeIntervalPickerConfiguration = DateAndTimePickersLogic.buildTimePickerConfiguration(
            date = currentContents.dates.first(),
            dateAndTimeLocale = currentContents.dateAndTimeLocale,
            maxDateTime = currentContents.maxDateTime,
            minDateTime = currentContents.minDateTime,
            minuteStep = currentContents.timeStep,
            preferredTime = currentContents.time ?: currentContents.defaultTime,
            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
            timePickerConfigurationId = TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
            timeZone = currentContents.timeZone
        )

        // The picker is started with the time-picker request key, which identifies its result.
        navigationController.startScreen(
            TimePickerScreenArgs(
                requestKey = MultiDateSingleTimePickerScreenConstants.REQUEST_KEY_TIME_PICKER,
                timePickerConfiguration = timeIntervalPickerConfiguration
            )
        )
    }

    fun onClearClicked() {
        // An update happens only when there is something to clear, either a selected date or a
        // time.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                oldContents.dates.isNotEmpty() ||
                    oldContents.time != null
            },
            newContentsProducer = { oldContents ->
                val maxDateInBackendFormat = oldContents.maxDateTime.toLocalizedDateTime(oldContents.timeZone)
                    .toBackendDate()
                val minDateInBackendFormat = oldContents.minDateTime.toLocalizedDateTime(oldContents.timeZone)
                    .toBackendDate()
                val newDatesInBackendFormat = emptyList<LocalDate>()
                oldContents.copy(
                    calendarItems = CalendarItemsPresentation.buildCalendarItems(
                        dateAndTimeLocale = oldContents.dateAndTimeLocale,
                        selectedDates = newDatesInBackendFormat,
                        maxDate = maxDateInBackendFormat,
                        minDate = minDateInBackendFormat,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                    ),
                    dates = newDatesInBackendFormat,
                    time = null
                )
            }
        )
    }

    /**
     * The conditions mirror what onActionButtonClicked needs: contents present, at least one date
     * and a non-null time.
     */
    override fun canProceed(): Boolean {
        val currentState = state
        return currentState is ScreenState.ScreenStateWithContents.Updated &&
            currentState.contents.dates.isNotEmpty() &&
            currentState.contents.time != null
    }

    /**
     * Combines the selection into the result and hands it to the view, if one is attached, to
     * finish the screen.
     */
    override fun onActionButtonClicked() {
        val dateTimes = buildDateTimes()
        val screenResult = MultiDateSingleTimePickerScreenResult(dateTimes)
        view?.finishWithResult(screenResult)
    }
}
