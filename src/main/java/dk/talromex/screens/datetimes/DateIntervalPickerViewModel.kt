/*
 * Drives a date interval picker. It builds calendar items from the screen arguments, tracks a
 * from/to selection as days are tapped, and finishes the screen with a serialized result.
 * createInitialState seeds the contents and the scroll position. onDaySelected and onResume
 * rebuild the items through buildCalendarItems, so the item styles always match the stored dates
 * and locale. onActionButtonClicked returns the selection from the current contents, and
 * onClearClicked always returns a clear result; both carry args.payload back to the caller.
 */
package dk.talromex.screens.datetimes

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.datetimes.CalendarItem
import dk.talromex.screens.composables.datetimes.CalendarItem.Day.Style
import dk.talromex.screens.composables.datetimes.CalendarItemsPresentation
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DateIntervalPickerViewModel @Inject constructor() : ScreenViewModel<DateIntervalPickerScreenArgs, DateIntervalPickerScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<DateIntervalPickerScreenContents>, which a plain class literal would lose to
     * type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<DateIntervalPickerScreenContents>> =
        object : TypeReference<ScreenState<DateIntervalPickerScreenContents>>() {}

    protected override suspend fun createInitialState(): ScreenState<DateIntervalPickerScreenContents> {
        val dateAndTimeLocale = DateAndTimeLocale.default
        // The view scrolls to the explicit scroll date, else to the start of the selection, else
        // to the earliest allowed date.
        val scrollDate: LocalDate = args.scrollDate ?: args.fromDate ?: args.minDate

        val calendarItems = buildCalendarItems(dateAndTimeLocale, args.fromDate, args.maxDate, args.minDate, args.toDate)
        // Index of the header of the month containing the scroll date, or -1 if there is none
        val scrollIndex = calendarItems
            .indexOfLast {
                // A header matches only when its year-month equals the scroll date's year-month.
                it is CalendarItem.MonthHeader &&
                    it.yearMonth == with(DateAndTimeConversionExtensions) { scrollDate.toYearMonth() } &&
                    it.yearMonth.atDay(1) <= scrollDate
            }

        return ScreenState.ScreenStateWithContents.Updated(
            DateIntervalPickerScreenContents(
                calendarItems = calendarItems,
                scrollIndex = scrollIndex,
                dateAndTimeLocale = dateAndTimeLocale,
                fromDate = args.fromDate,
                maxDate = args.maxDate,
                minDate = args.minDate,
                timeZone = args.timeZone,
                toDate = args.toDate,
            )
        )
    }

    fun onActionButtonClicked() {
        // The selection is read from the state snapshot rather than from args, so dates picked
        // through onDaySelected are the ones returned.
        viewModelScope.launchWithStateSnapshotRequireContents { _, state ->
            val dateIntervalPickerScreenContents = state.contents
            val fromDate = dateIntervalPickerScreenContents.fromDate
            if (fromDate != null) {
                // A single tapped day with no end date is returned as a one-day interval, from
                // fromDate to fromDate.
                val toDate = dateIntervalPickerScreenContents.toDate ?: fromDate
                val dateInterval = BackendDateInterval(
                    fromDate = fromDate,
                    toDate = toDate,
                )
                navigate(
                    ScreenNavigation.FinishWithResult(
                        resultCode = Activity.RESULT_OK,
                        data = objectMapper.writeValueAsString(
                            DateIntervalPickerScreenResult.Picked(dateInterval, args.payload)
                        )
                    )
                )
            } else {
                // With nothing selected, the action button behaves like onClearClicked.
                navigate(
                    ScreenNavigation.FinishWithResult(
                        // Result code for a cleared selection
                        resultCode = 1065,
                        data = objectMapper.writeValueAsString(
                            DateIntervalPickerScreenResult.Clear(args.payload)
                        )
                    )
                )
            }
        }
    }

    /**
     * No state is read here, so the clear result is sent even when a selection exists.
     */
    fun onClearClicked() {
        navigate(
            ScreenNavigation.FinishWithResult(
                // Result code for a cleared selection
                resultCode = 1065,
                data = objectMapper.writeValueAsString(
                    DateIntervalPickerScreenResult.Clear(args.payload)
                )
            )
        )
    }

    fun onDaySelected(selectedDate: LocalDate) {
        viewModelScope.launch {
            // The checker always returns true, so every tap rebuilds the contents.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true }
            ) {
                val fromDate: LocalDate? = it.fromDate
                val rangeFromDate: LocalDate
                val rangeToDate: LocalDate?
                if (fromDate != null && it.toDate == null) {
                    rangeFromDate = minOf(fromDate, selectedDate)
                    rangeToDate = maxOf(fromDate, selectedDate)
                } else {
                    rangeFromDate = selectedDate
                    rangeToDate = null
                }

                // The items are rebuilt with the new range so that the day styles agree with the
                // stored fromDate and toDate.
                it.copy(
                    calendarItems = buildCalendarItems(
                        dateAndTimeLocale = it.dateAndTimeLocale,
                        fromDate = rangeFromDate,
                        maxDate = it.maxDate,
                        minDate = it.minDate,
                        toDate = rangeToDate,
                    ),
                    fromDate = rangeFromDate,
                    toDate = rangeToDate,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launch {
            val dateAndTimeLocale = DateAndTimeLocale.default
            // Items are rebuilt only when the current default locale differs from the one stored
            // in the contents.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { dateAndTimeLocale != it.dateAndTimeLocale }
            ) {
                it.copy(
                    calendarItems = buildCalendarItems(
                        dateAndTimeLocale = dateAndTimeLocale,
                        fromDate = it.fromDate,
                        maxDate = it.maxDate,
                        minDate = it.minDate,
                        toDate = it.toDate
                    ),
                    dateAndTimeLocale = dateAndTimeLocale,
                )
            }
        }
    }

    internal fun buildCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        fromDate: LocalDate?,
        maxDate: LocalDate,
        minDate: LocalDate,
        toDate: LocalDate?,
    ): List<CalendarItem> {
        // provideDayStyle is called with each day and the year-month being drawn, and it decides
        // that day's dot, enabled flag and selection.
        return CalendarItemsPresentation.buildCalendarItems(
            dateAndTimeLocale = dateAndTimeLocale,
            provideDayStyle = { dayDate: LocalDate, yearMonth: YearMonth ->
                val enabled = with(DateAndTimeConversionExtensions) { dayDate.toYearMonth() } == yearMonth
                val timeInterval: BackendTimeInterval? =
                    args.restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(dayDate).firstOrNull()
                val hasTimeRestriction = timeInterval == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL
                Style(
                    dotColor = timeInterval?.takeIf { !hasTimeRestriction }?.let { Style.DotColor.YELLOW },
                    enabled = enabled && !hasTimeRestriction,
                    selection = when {
                        // The order of these checks matters. When fromDate equals toDate, the day
                        // hits INTERVAL_START before INTERVAL_END. A day blocked by a full-day
                        // restriction still receives selection styling, because the checks use the
                        // month-only enabled flag.
                        !enabled -> Style.Selection.NONE
                        dayDate == fromDate && toDate == null -> Style.Selection.STANDALONE
                        dayDate == fromDate -> Style.Selection.INTERVAL_START
                        // Only days strictly between the two ends are middle days; the ends
                        // themselves are matched by the checks above and below.
                        fromDate != null && toDate != null && dayDate > fromDate && dayDate < toDate -> Style.Selection.INTERVAL_MIDDLE
                        dayDate == toDate -> Style.Selection.INTERVAL_END
                        else -> Style.Selection.NONE
                    },
                    enabled
                )
            },
            maxDate = maxDate,
            minDate = minDate,
        )
    }
}
