/*
 * Presents a picker where the user chooses a date from a calendar list and a time from a separate
 * time-picker screen, then returns both as one result. onCreate builds the initial ScreenState
 * from the screen args, rounding the incoming date-time and bounds to 15-minute steps, or
 * refreshes existing contents when the locale object changed. Calendar clicks, time changes and
 * clearing each go through updateExistingContentsIfNeeded, which replaces the contents only when
 * its checker returns true. Every change of the selected date rebuilds the calendar items so the
 * selection shows. onActionButtonClicked combines date, time and time zone into the result handed
 * to the view.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimePickerScreenConstants.REQUEST_KEY_TIME_PICKER
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

/**
 * Holds the current selection in state and talks to the view and the navigation controller; args
 * supply the range, time zone, restrictions and payload.
 */
internal class DateAndTimePickerPresenter @Inject constructor(private val navigationController: ActivityNavigationController) :
    ScreenPresenter<DateAndTimePickerScreenArgs, DateAndTimePickerScreenContents, DateAndTimePickerScreenView>() {

    /**
     * True only when contents exist as Updated and both date and time are chosen; any other state,
     * or a missing date or time, returns false.
     */
    override fun canProceed(): Boolean {
        return when (val currentState = state) {
            is ScreenState.ScreenStateWithContents.Updated<DateAndTimePickerScreenContents> ->
                currentState.contents.date != null && currentState.contents.time != null
            else -> false
        }
    }

    /**
     * Runs on each lifecycle create, so it must handle both a fresh presenter and one that already
     * holds Updated contents.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val newLocale = DateAndTimeLocale.default
        // With existing contents, the selection is kept and only the calendar is rebuilt, and only
        // when the locale is a different instance (reference check, not equality).
        when (val pState = state) {
            is ScreenState.ScreenStateWithContents.Updated ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { it.dateAndTimeLocale !== newLocale },
                    newContentsProducer = {
                        val maxDate = it.maxDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                        val minDate = it.minDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                        val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            dateAndTimeLocale = newLocale,
                            selectedDates = listOfNotNull(it.date),
                            maxDate = maxDate,
                            minDate = minDate,
                            preferredCalendarEndDate = args.preferredCalendarEndDate,
                            preferredCalendarStartDate = args.preferredCalendarStartDate,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                        )
                        it.copy(
                            dateAndTimeLocale = newLocale,
                            calendarItems = calendarItems
                        )
                    })
            else -> {
                // A null args.dateTime leaves both date and time unselected; otherwise it is
                // floored to a 15-minute step before being split.
                val dateTime = args.dateTime
                    ?.toLocalizedDateTime(args.timeZone)
                    ?.floorToMinuteStep(15)
                val date = dateTime?.toBackendDate()
                val time = dateTime?.toBackendTime()
                val defaultTime = args.defaultTime
                    .floorToMinuteStep(15)
                // The lower bound is ceiled and the upper bound floored to 15-minute steps, so the
                // stored range stays on step boundaries; both are kept as backend date-times for
                // later rebuilds and the time picker.
                val minDateTime = args.minDateTime.toLocalizedDateTime(args.timeZone).ceilToMinuteStep(15)
                val minDate = minDateTime.toBackendDate()
                val minDateOffset = minDateTime.toBackendDateTime(args.timeZone)
                val maxDateTime = args.maxDateTime.toLocalizedDateTime(args.timeZone).floorToMinuteStep(15)
                val maxDate = maxDateTime.toBackendDate()
                val maxDateOffset = maxDateTime.toBackendDateTime(args.timeZone)
                val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = newLocale,
                    selectedDates = listOfNotNull(date),
                    maxDate = maxDate,
                    minDate = minDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                )
                // calendarScrollIndex starts at -1; a missing args.timeStep falls back to 15
                // minutes.
                state = ScreenState.ScreenStateWithContents.Updated(
                    DateAndTimePickerScreenContents(
                        bottomSheetContent = null,
                        calendarItems = calendarItems,
                        calendarScrollIndex = -1,
                        timeStep = args.timeStep ?: 15,
                        defaultTime = defaultTime,
                        maxDateTime = maxDateOffset,
                        minDateTime = minDateOffset,
                        date = date,
                        time = time,
                        timeZone = args.timeZone,
                        dateAndTimeLocale = newLocale
                    )
                )
                // Scroll to displayed month
                val displayedMonth = date?.toYearMonth() ?: minDate.toYearMonth()
                // Finds the header of the selected month, or of the minimum date's month when
                // nothing is selected; -1 means that month is not among the calendar items and no
                // scroll is requested.
                val displayedMonthIndex = calendarItems.indexOf(CalendarItem.Month(displayedMonth))
                if (displayedMonthIndex != -1) {
                    // The scroll is launched in the presenter scope and is dropped if no view is
                    // attached when it runs.
                    presenterCoroutineScope.launch {
                        view?.scrollCalendarItemsToPosition(displayedMonthIndex)
                    }
                }
            }
        }
    }

    /**
     * Throws from requireNotNull if date or time is still null, so it depends on the same
     * condition canProceed checks.
     */
    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        // The local date and time are joined in the stored time zone, and the caller's payload is
        // passed back unchanged.
        val screenResult = DateAndTimePickerScreenResult(
            dateTime = LocalizedDateTime.of(requireNotNull(contents.date), requireNotNull(contents.time))
                .toBackendDateTime(contents.timeZone),
            payload = args.payload
        )
        view?.finishWithResult(screenResult)
    }

    /**
     * Requires a chosen date; the picker is offered the current time, or defaultTime when none is
     * set yet, and is limited by the same bounds, step and restrictions as the calendar.
     */
    fun onTimeClicked() {
        val contents = state.requireContents()
        val screenArgs = TimePickerScreenArgs(
            requestKey = REQUEST_KEY_TIME_PICKER,
            timePickerConfiguration = DateAndTimePickersLogic.buildTimePickerConfiguration(
                date = requireNotNull(contents.date),
                dateAndTimeLocale = contents.dateAndTimeLocale,
                maxDateTime = contents.maxDateTime,
                minDateTime = contents.minDateTime,
                minuteStep = contents.timeStep,
                preferredTime = contents.time ?: contents.defaultTime,
                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                timePickerConfigurationId = TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                timeZone = contents.timeZone
            )
        )
        // Opens the time picker under REQUEST_KEY_TIME_PICKER so its answer can be matched to this
        // request.
        navigationController.startScreen(screenArgs)
    }

    /**
     * Month headers are not selectable; only day cells can change the date.
     */
    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is CalendarItem.Day -> when (calendarItem.style) {
                // Hidden padding days and days outside the allowed range or restricted are
                // ignored.
                CalendarItem.Day.Style.INVISIBLE, CalendarItem.Day.Style.UNAVAILABLE -> Unit /* ignore clicks */
                else -> onDateChanged(calendarItem.date)
            }
            is CalendarItem.Month -> Unit
        }
    }

    /**
     * No-op when nothing is selected; otherwise clears date and time together and rebuilds the
     * calendar with no highlighted day.
     */
    fun onClearClicked() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.date != null || it.time != null },
            newContentsProducer = {
                val maxDate = it.maxDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                val minDate = it.minDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = it.dateAndTimeLocale,
                    selectedDates = emptyList(),
                    maxDate = maxDate,
                    minDate = minDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                )
                it.copy(date = null, time = null, calendarItems = calendarItems)
            })
    }

    /**
     * Only the time changes, so the calendar items are left as they are.
     */
    fun onTimeChanged(time: LocalTime) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.time != time },
            newContentsProducer = { it.copy(time = time) })
    }

    /**
     * Replaces the single selected date and rebuilds the calendar to highlight it; the time
     * already chosen is kept.
     */
    private fun onDateChanged(date: LocalDate) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.date != date },
            newContentsProducer = {
                val maxDate = it.maxDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                val minDate = it.minDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = it.dateAndTimeLocale,
                    selectedDates = listOf(date),
                    maxDate = maxDate,
                    minDate = minDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                )
                it.copy(date = date, calendarItems = calendarItems)
            })
    }
}
