/*
 * This view model runs a screen where the user picks several calendar dates and one shared time of
 * day, and returns each date joined with that time as a backend date-time. On the first resume it
 * builds the screen contents from the screen args: it snaps the bounds and default time to
 * 15-minute steps, builds the calendar grid, and picks where the calendar first scrolls to. On
 * later resumes it rebuilds the calendar only when the default locale has changed. Each user event
 * launches a coroutine that hands a checker and a new-contents producer to
 * updateExistingContentsIfNeeded, and every change to the selected dates rebuilds the calendar
 * items with the same min/max dates and args. The action button turns the result into JSON with
 * the injected ObjectMapper and finishes with RESULT_OK.
 */
package dk.talromex.screens.datetimes

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MultiDateSingleTimePickerViewModel @Inject constructor(private val objectMapper: ObjectMapper) : ScreenViewModel<MultiDateSingleTimePickerScreenArgs, MultiDateSingleTimePickerScreenContents>() {
    /**
     * The anonymous subclass keeps the generic argument
     * ScreenState<MultiDateSingleTimePickerScreenContents> available at runtime, which a plain
     * class literal would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<MultiDateSingleTimePickerScreenContents>> =
        object : TypeReference<ScreenState<MultiDateSingleTimePickerScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // The locale is read again on each resume, so a locale change made while the screen was in
        // the background is picked up here.
        viewModelScope.launchWithStateSnapshot { state ->
            val dateAndTimeLocale: DateAndTimeLocale = DateAndTimeLocale.default
            when (state) {
                is ScreenState.ScreenStateWithContents.Updated -> {
                    // Existing contents are kept as they are unless the locale differs. The min
                    // and max dates are worked out again from the stored backend date-times in the
                    // stored time zone, because the contents hold no plain dates.
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = {
                            dateAndTimeLocale != it.dateAndTimeLocale
                        },
                        newContentsProducer = {
                            val minDateTime = it.minDateTime.toLocalizedDateTime(it.timeZone)
                            val minDate = minDateTime.toBackendDate()
                            val maxDateTime = it.maxDateTime.toLocalizedDateTime(it.timeZone)
                            val maxDate = maxDateTime.toBackendDate()
                            it.copy(
                                dateAndTimeLocale = dateAndTimeLocale,
                                calendarItems = CalendarItemsPresentation.buildCalendarItems(
                                    dateAndTimeLocale = dateAndTimeLocale,
                                    selectedDates = it.dates,
                                    maxDate = maxDate,
                                    minDate = minDate,
                                    args.preferredCalendarEndDate,
                                    args.preferredCalendarStartDate,
                                    args.restrictedDateTimeIntervalsManager,
                                ),
                            )
                        }
                    )
                }
                else -> {

                    // The default time is floored to the 15-minute grid. The lower bound is
                    // rounded with the ceiling helper and the upper bound with the floor helper,
                    // so for example 09:07–17:52 becomes 09:15–17:45 and stays inside the given
                    // range.
                    val roundedDefaultTime = args.defaultTime.floorToMinuteStep(15)
                    val minDateTime = args.minDateTime.toLocalizedDateTime(args.timeZone).ceilToMinuteStep(15)
                    val minDate = minDateTime.toBackendDate()
                    // Contents store the bounds as backend date-times, and every later handler
                    // converts them back with the stored time zone.
                    val minBackendDateTime = minDateTime.toBackendDateTime(args.timeZone)
                    val maxDateTime = args.maxDateTime.toLocalizedDateTime(args.timeZone).floorToMinuteStep(15)
                    val maxDate = maxDateTime.toBackendDate()
                    val maxBackendDateTime = maxDateTime.toBackendDateTime(args.timeZone)
                    val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                        dateAndTimeLocale = dateAndTimeLocale,
                        selectedDates = args.dates,
                        maxDate = maxDate,
                        minDate = minDate,
                        args.preferredCalendarEndDate,
                        args.preferredCalendarStartDate,
                        args.restrictedDateTimeIntervalsManager,
                    )
                    // The first scroll goes to the month of the first date in args.dates as given,
                    // or to the month of the min date when nothing is preselected.
                    val month = args.dates.firstOrNull()?.toYearMonth() ?: minDate.toYearMonth()
                    // indexOf gives -1 when that month has no item. -1 is also the value
                    // onCalendarScrolledToIndex writes to mean no scroll is pending, so a missing
                    // month simply means no first scroll.
                    val calendarScrollIndex = calendarItems.indexOf(CalendarItem.Month(month))
                    // Only this branch creates contents. It starts with no bottom sheet and uses a
                    // 15-minute step when args.timeStep is null.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            MultiDateSingleTimePickerScreenContents(
                                bottomSheetContent = null,
                                calendarItems = calendarItems,
                                calendarScrollIndex = calendarScrollIndex,
                                dateAndTimeLocale = dateAndTimeLocale,
                                dates = args.dates,
                                defaultTime = roundedDefaultTime,
                                minDateTime = minBackendDateTime,
                                maxDateTime = maxBackendDateTime,
                                time = args.time,
                                timeStep = args.timeStep ?: 15,
                                timeZone = args.timeZone,
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * This only writes new contents when a sheet is actually open.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.bottomSheetContent != null
                },
                newContentsProducer = {
                    it.copy(
                        bottomSheetContent = null,
                    )
                }
            )
        }
    }

    /**
     * Days styled INVISIBLE or UNAVAILABLE and month headers ignore taps, so only other day styles
     * can change the selection.
     */
    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is CalendarItem.Day -> {
                when (calendarItem.style) {
                    CalendarItem.Day.Style.INVISIBLE,
                    CalendarItem.Day.Style.UNAVAILABLE,
                        -> {
                        // Do nothing
                    }
                    else -> {
                        switchDate(calendarItem.date)
                    }
                }
            }
            is CalendarItem.Month -> {
                // Do nothing
            }
        }
    }

    /**
     * The UI calls this after it has scrolled. Setting the index to -1 uses up the request, so the
     * calendar is not scrolled back to it on later updates.
     */
    fun onCalendarScrolledToIndex() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.calendarScrollIndex != -1
                },
                newContentsProducer = {
                    it.copy(
                        calendarScrollIndex = -1,
                    )
                }
            )
        }
    }

    /**
     * This runs only when there is a date or a time to clear. It rebuilds the calendar with no
     * selection and sets time to null, while defaultTime stays as it was.
     */
    fun onClearClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.dates.isNotEmpty() || it.time != null
                },
                newContentsProducer = {
                    val minDateTime = it.minDateTime.toLocalizedDateTime(it.timeZone)
                    val minDate = minDateTime.toBackendDate()
                    val maxDateTime = it.maxDateTime.toLocalizedDateTime(it.timeZone)
                    val maxDate = maxDateTime.toBackendDate()
                    val dates = emptyList<LocalDate>()
                    it.copy(
                        calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            dateAndTimeLocale = it.dateAndTimeLocale,
                            selectedDates = dates,
                            maxDate = maxDate,
                            minDate = minDate,
                            args.preferredCalendarEndDate,
                            args.preferredCalendarStartDate,
                            args.restrictedDateTimeIntervalsManager,
                        ),
                        dates = dates,
                        time = null,
                    )
                }
            )
        }
    }

    /**
     * The same time as the current one makes no update.
     */
    fun onTimeChanged(time: LocalTime) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    time != it.time
                },
                newContentsProducer = {
                    it.copy(
                        time = time,
                    )
                }
            )
        }
    }

    /**
     * contents.dates.first() throws when no date is selected, so this needs at least one date.
     * After switchDate sorts the selection, that first date is the earliest one, and the time
     * picker limits are worked out for it alone. The preferred time falls back to defaultTime
     * while no time is chosen.
     */
    fun onTimeClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val bottomSheetContent = MultiDateSingleTimePickerScreenContents.BottomSheetContent.TimePicker(
                timePickerConfiguration = DateAndTimePickersLogic.buildTimePickerConfiguration(
                    date = contents.dates.first(),
                    dateAndTimeLocale = contents.dateAndTimeLocale,
                    maxDateTime = contents.maxDateTime,
                    minDateTime = contents.minDateTime,
                    minuteStep = contents.timeStep,
                    preferredTime = contents.time ?: contents.defaultTime,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                    timePickerConfigurationId = TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                    timeZone = contents.timeZone,
                )
            )
            // The built sheet is stored only when it is not equal to the current one.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    bottomSheetContent != it.bottomSheetContent
                },
                newContentsProducer = {
                    it.copy(
                        bottomSheetContent = bottomSheetContent,
                    )
                }
            )
        }
    }

    /**
     * requireNotNull throws when no time has been chosen. Each selected date is joined with that
     * time and converted to a backend date-time in the contents time zone; with no dates selected
     * the result list is empty.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val time = requireNotNull(contents.time)
            val dates = contents.dates.map {
                LocalizedDateTime.of(date = it, time = time).toBackendDateTime(contents.timeZone)
            }
            navigate(
                ScreenNavigation.FinishWithResult(
                    resultCode = Activity.RESULT_OK,
                    resultJSON = objectMapper.writeValueAsString(
                        MultiDateSingleTimePickerScreenResult(
                            dateTimes = dates,
                        )
                    )
                )
            )
        }
    }

    /**
     * The checker always returns true, so every tap rebuilds the calendar. A tapped date that is
     * already selected is removed; any other date is added and the list is sorted. For example,
     * [3rd, 10th] becomes [3rd, 5th, 10th] after tapping the 5th, and then [3rd, 5th] after
     * tapping the 10th.
     */
    private fun switchDate(date: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    true
                },
                newContentsProducer = {
                    val maxDateTime = it.maxDateTime.toLocalizedDateTime(it.timeZone)
                    val maxDate = maxDateTime.toBackendDate()
                    val minDateTime = it.minDateTime.toLocalizedDateTime(it.timeZone)
                    val minDate = minDateTime.toBackendDate()
                    val dates = when (it.dates.contains(date)) {
                        true -> {
                            // List minus an element removes only its first match. Removing an item
                            // leaves the rest in order, so no sort is needed here.
                            it.dates - date
                        }
                        false -> {
                            (it.dates + date).sorted()
                        }
                    }
                    it.copy(
                        calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            dateAndTimeLocale = it.dateAndTimeLocale,
                            selectedDates = dates,
                            maxDate = maxDate,
                            minDate = minDate,
                            args.preferredCalendarEndDate,
                            args.preferredCalendarStartDate,
                            args.restrictedDateTimeIntervalsManager,
                        ),
                        dates = dates,
                    )
                }
            )
        }
    }
}
