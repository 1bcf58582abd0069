/*
 * Backs a date-and-time picker screen: on the first resume it builds the calendar, the bounds and
 * any initial selection from the screen args, and stores them as screen contents. After that, each
 * user event launches a coroutine that calls updateExistingContentsIfNeeded with a change check, a
 * producer of the new contents and sometimes a finalizer. Calendar items are rebuilt whenever the
 * selected date or the locale changes, from the stored min and max bounds converted back to local
 * dates in the stored time zone. Picking a date with no time set opens the time-picker bottom
 * sheet. The action button serializes the chosen date-time with the caller's payload and finishes
 * the screen with RESULT_OK.
 */
package dk.talromex.screens.datetimes

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.BackendDateTime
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

/**
 * The injected objectMapper is used only to serialize the screen result in onActionButtonClicked.
 */
@HiltViewModel
class DateAndTimePickerViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
) : ScreenViewModel<DateAndTimePickerScreenArgs, DateAndTimePickerScreenContents>() {

    companion object {

        /**
         * Step in minutes used to round the initial value, the default time and the min and max
         * bounds. It is also the picker step when args.timeStep is null; rounding uses this value
         * even when args.timeStep differs.
         */
        private const val DEFAULT_TIME_STEP = 15
    }

    /**
     * An anonymous TypeReference subclass keeps the full generic type
     * ScreenState<DateAndTimePickerScreenContents>, which type erasure would otherwise drop, so
     * Jackson can read state of this exact type.
     */
    override val stateTypeReference: TypeReference<ScreenState<DateAndTimePickerScreenContents>> =
        object : TypeReference<ScreenState<DateAndTimePickerScreenContents>>() {}

    /**
     * Does nothing when the date is already selected. Otherwise it rebuilds the calendar with only
     * this date marked and stores the date, leaving any chosen time unchanged.
     */
    private fun switchDate(date: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    date != it.date
                },
                newContentsProducer = {
                    val calendarMaxDate = it.maxDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                    val calendarMinDate = it.minDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                    it.copy(
                        calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            dateAndTimeLocale = it.dateAndTimeLocale,
                            selectedDates = listOf(date),
                            minDate = calendarMinDate,
                            maxDate = calendarMaxDate,
                            preferredCalendarEndDate = args.preferredCalendarEndDate,
                            preferredCalendarStartDate = args.preferredCalendarStartDate,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                        ),
                        date = date
                    )
                },
                finalizer = {
                    // A date without a time opens the time picker right away
                    if (it.time == null) {
                        // Chains straight into the time picker, so a first date tap leads the user
                        // on to choose a time.
                        onTimeClicked()
                    }
                }
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val contents = it.contents

            // Both requireNotNull calls throw IllegalArgumentException when the date or the time
            // is unset, so this handler needs a full selection to already exist.
            val selectedDate: LocalDate = requireNotNull(contents.date)
            val selectedTime: LocalTime = requireNotNull(contents.time)

            // The date and time are combined as a wall-clock value and only then converted to the
            // backend form, using the time zone held in the contents.
            val selectedLocalizedDateTime: LocalizedDateTime = LocalizedDateTime.of(selectedDate, selectedTime)

            val selectedBackendDateTime: BackendDateTime = selectedLocalizedDateTime.toBackendDateTime(
                timeZone = contents.timeZone
            )

            // The result JSON carries the converted date-time and args.payload passed back
            // unchanged, returned with Activity.RESULT_OK.
            navigate(
                ScreenNavigation.FinishWithResult(
                    resultJSON = objectMapper.writeValueAsString(
                        DateAndTimePickerScreenResult(
                            dateTime = selectedBackendDateTime,
                            payload = args.payload
                        )
                    ),
                    resultCode = Activity.RESULT_OK
                )
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Skips the update when no sheet is shown, so repeated close events change nothing.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.bottomSheetContent != null
                },
                newContentsProducer = {
                    it.copy(
                        bottomSheetContent = null
                    )
                }
            )
        }
    }

    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is CalendarItem.Day -> {
                // Only days that are neither UNAVAILABLE nor INVISIBLE change the selection; month
                // header items are ignored below.
                if (calendarItem.style != CalendarItem.Day.Style.UNAVAILABLE && calendarItem.style != CalendarItem.Day.Style.INVISIBLE) {
                    switchDate(
                        date = calendarItem.date
                    )
                }
            }
            is CalendarItem.Month -> Unit
        }
    }

    fun onCalendarScrolledToIndex() {
        viewModelScope.launch {
            // After the UI reports the scroll, the index is set to -1, so the same scroll is not
            // requested again; the check avoids writing -1 a second time.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.calendarScrollIndex != -1
                },
                newContentsProducer = {
                    it.copy(
                        calendarScrollIndex = -1
                    )
                }
            )
        }
    }

    fun onClearClicked() {
        viewModelScope.launch {
            // Runs only when a date or a time is set. It rebuilds the calendar with no selected
            // dates and clears both values, but leaves an open bottom sheet as it is.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.date != null || it.time != null
                },
                newContentsProducer = {
                    val calendarMaxDate = it.maxDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                    val calendarMinDate = it.minDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                    it.copy(
                        calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            dateAndTimeLocale = it.dateAndTimeLocale,
                            selectedDates = emptyList(),
                            minDate = calendarMinDate,
                            maxDate = calendarMaxDate,
                            preferredCalendarEndDate = args.preferredCalendarEndDate,
                            preferredCalendarStartDate = args.preferredCalendarStartDate,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                        ),
                        date = null,
                        time = null
                    )
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Existing contents are only refreshed for a locale change. Any other state builds the
        // first contents from the args.
        viewModelScope.launchWithStateSnapshot {
            val dateAndTimeLocale = DateAndTimeLocale.default
            if (it is ScreenState.ScreenStateWithContents.Updated) {
                // When the system locale differs from the stored one, the calendar is rebuilt in
                // the new locale, keeping the selected date if there is one.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = {
                        dateAndTimeLocale != it.dateAndTimeLocale
                    },
                    newContentsProducer = {
                        val calendarMaxDate = it.maxDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                        val calendarMinDate = it.minDateTime.toLocalizedDateTime(it.timeZone).toBackendDate()
                        it.copy(
                            calendarItems = CalendarItemsPresentation.buildCalendarItems(
                                dateAndTimeLocale = dateAndTimeLocale,
                                selectedDates = listOfNotNull(it.date),
                                minDate = calendarMinDate,
                                maxDate = calendarMaxDate,
                                preferredCalendarEndDate = args.preferredCalendarEndDate,
                                preferredCalendarStartDate = args.preferredCalendarStartDate,
                                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                            ),
                            dateAndTimeLocale = dateAndTimeLocale
                        )
                    }
                )
            } else {
                // The optional initial value is converted to local time in args.timeZone and
                // floored to the step, so 10:07 becomes 10:00 before it is split into date and
                // time.
                val initialSelectedBackendDateTime = args.dateTime
                val initialSelectedLocalizedDateTime = initialSelectedBackendDateTime?.toLocalizedDateTime(args.timeZone)
                val initialSelectedLocalizedDateTimeNormalized = initialSelectedLocalizedDateTime?.floorToMinuteStep(DEFAULT_TIME_STEP)
                val initialSelectedDate = initialSelectedLocalizedDateTimeNormalized?.toBackendDate()
                val initialSelectedTime = initialSelectedLocalizedDateTimeNormalized?.toBackendTime()
                // The fallback time for the picker is floored in the same way, for example 14:44
                // to 14:30.
                val stableDefaultTime = args.defaultTime.floorToMinuteStep(DEFAULT_TIME_STEP)
                // The minimum is rounded up and the maximum rounded down, so both bounds lie on
                // the step inside the allowed range. For example, 09:50 becomes 10:00 and 17:20
                // becomes 17:15.
                val calendarMinLocalizedDateTime: LocalizedDateTime = args.minDateTime.toLocalizedDateTime(args.timeZone).ceilToMinuteStep(DEFAULT_TIME_STEP)
                val calendarMinDate: LocalDate = calendarMinLocalizedDateTime.toBackendDate()
                // The rounded bounds are stored in backend form, and later handlers convert them
                // back with the stored time zone.
                val calendarMinDateTime: BackendDateTime = calendarMinLocalizedDateTime.toBackendDateTime(
                    timeZone = args.timeZone
                )
                val calendarMaxLocalizedDateTime: LocalizedDateTime = args.maxDateTime.toLocalizedDateTime(args.timeZone)
                    .floorToMinuteStep(DEFAULT_TIME_STEP)
                val calendarMaxDate: LocalDate = calendarMaxLocalizedDateTime.toBackendDate()
                val calendarMaxDateTime: BackendDateTime = calendarMaxLocalizedDateTime.toBackendDateTime(
                    timeZone = args.timeZone
                )
                // The calendar is built once here, with the initial date marked when one exists.
                val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = dateAndTimeLocale,
                    selectedDates = listOfNotNull(initialSelectedDate),
                    minDate = calendarMinDate,
                    maxDate = calendarMaxDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                )
                // Finds the month header of the initial date, or of the minimum date when there is
                // none. indexOf yields -1 when no equal Month item is in the list.
                val initialMonthIndex = calendarItems.indexOf(
                    CalendarItem.Month(
                        yearMonth = initialSelectedDate?.toYearMonth() ?: calendarMinDate.toYearMonth()
                    )
                )
                val initialCalendarScrollIndex = initialMonthIndex
                // The picker's minute step comes from the args when given, otherwise 15.
                val timeStep: Int = args.timeStep ?: DEFAULT_TIME_STEP
                val timeZone = args.timeZone
                val contents = DateAndTimePickerScreenContents(
                    bottomSheetContent = null,
                    calendarItems = calendarItems,
                    calendarScrollIndex = initialCalendarScrollIndex,
                    date = initialSelectedDate,
                    dateAndTimeLocale = dateAndTimeLocale,
                    defaultTime = stableDefaultTime,
                    maxDateTime = calendarMaxDateTime,
                    minDateTime = calendarMinDateTime,
                    time = initialSelectedTime,
                    timeStep = timeStep,
                    timeZone = timeZone
                )
                // Storing an Updated state makes later resumes take the locale-refresh branch
                // instead of rebuilding from the args.
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = contents
                    )
                )
            }
        }
    }

    fun onTimeChanged(
        time: LocalTime
    ) {
        // Stores only the time; the bottom sheet and the calendar items are left unchanged.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    time != it.time
                },
                newContentsProducer = {
                    it.copy(
                        time = time
                    )
                }
            )
        }
    }

    fun onTimeClicked() {
        // Throws through requireNotNull when no date is selected, so it is reached only after a
        // date is set, for example from switchDate.
        viewModelScope.launchWithStateSnapshotRequireContents {
            val contents = it.contents

            // The picker starts at the selected time, or at the floored default time when none is
            // set. Its configuration id is the ordinal of the FROM tab.
            val timePickerConfiguration = DateAndTimePickersLogic.buildTimePickerConfiguration(
                date = requireNotNull(contents.date),
                dateAndTimeLocale = contents.dateAndTimeLocale,
                maxDateTime = contents.maxDateTime,
                minDateTime = contents.minDateTime,
                minuteStep = contents.timeStep,
                preferredTime = contents.time ?: contents.defaultTime,
                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                timePickerConfigurationId = TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                timeZone = contents.timeZone,
            )

            val newBottomSheetContent = DateAndTimePickerScreenContents.BottomSheetContent.TimePicker(
                timePickerConfiguration = timePickerConfiguration
            )

            // The sheet is replaced only when the new configuration differs from the one already
            // shown.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    newBottomSheetContent != it.bottomSheetContent
                },
                newContentsProducer = {
                    it.copy(
                        bottomSheetContent = newBottomSheetContent
                    )
                }
            )
        }
    }
}
