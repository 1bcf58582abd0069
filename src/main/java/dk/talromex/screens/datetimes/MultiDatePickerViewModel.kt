/*
 * Backs a screen where the user toggles any number of dates between a minimum and a maximum date.
 * createInitialState builds the calendar rows from the screen args, and later changes copy the
 * current contents and rebuild those rows through buildCalendarItems. Day selection and a locale
 * change are the triggers for a rebuild. Confirming finishes the screen with a JSON result that
 * carries the args payload: Picked when dates are chosen, or Clear when the list is empty.
 */
package dk.talromex.screens.datetimes

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.datetimes.CalendarItem
import dk.talromex.screens.composables.datetimes.CalendarItemsPresentation
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MultiDatePickerViewModel @Inject constructor() : ScreenViewModel<MultiDatePickerScreenArgs, MultiDatePickerScreenContents>() {

    override val stateTypeReference = object : TypeReference<ScreenState<MultiDatePickerScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<MultiDatePickerScreenContents> {
        val dateAndTimeLocale = DateAndTimeLocale.default
        // Falls back in order: the explicit scroll date, then the first chosen date, then minDate.
        // So with no scroll date and no chosen dates, the view opens at the first month of the
        // range.
        val scrollToDate: LocalDate =
            args.scrollDate
                ?: args.dates.firstOrNull()
                ?: args.minDate

        val calendarItems = buildCalendarItems(
            dateAndTimeLocale = dateAndTimeLocale,
            dates = args.dates,
            maxDate = args.maxDate,
            minDate = args.minDate
        )

        // Finds the header row of the scroll date's month. It yields -1 when no header matches,
        // for example when the scroll date lies outside the min to max range.
        val scrollToIndex = calendarItems.indexOfLast { calendarItem ->
            calendarItem is CalendarItem.MonthHeader &&
                    calendarItem.yearMonth == scrollToDate.toYearMonth() &&
                    calendarItem.yearMonth.atDay(1) <= scrollToDate
        }

        return ScreenState.ScreenStateWithContents.Updated(
            contents = MultiDatePickerScreenContents(
                calendarItems = calendarItems,
                scrollToIndex = scrollToIndex,
                dateAndTimeLocale = dateAndTimeLocale,
                dates = args.dates,
                maxDate = args.maxDate,
                minDate = args.minDate,
                timeZone = args.timeZone
            )
        )
    }

    fun onDaySelected(
        selectedDate: LocalDate
    ) {
        viewModelScope.launch {
            // The always-true predicate makes every tap apply the update.
            updateExistingContentsIfNeeded(
                { true },
                { updatedContents: MultiDatePickerScreenContents ->
                    val dates = if (selectedDate in updatedContents.dates) {
                        // Removing drops the first equal entry and keeps the order. Adding appends
                        // and sorts, so a list that starts ascending stays ascending after each
                        // toggle.
                        updatedContents.dates - selectedDate
                    } else {
                        (updatedContents.dates + selectedDate).sorted()
                    }

                    // Selection styling is derived from the dates, so the rows must be rebuilt
                    // with every change to them.
                    updatedContents.copy(
                        dates = dates,
                        calendarItems = buildCalendarItems(
                            dateAndTimeLocale = updatedContents.dateAndTimeLocale,
                            dates = dates,
                            maxDate = updatedContents.maxDate,
                            minDate = updatedContents.minDate
                        )
                    )
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        /*
         * Rebuild the calendar items when the date & time locale has changed.
         */
        viewModelScope.launch {
            val newDateAndTimeLocale = DateAndTimeLocale.default
            // The predicate skips the copy and rebuild when the locale is unchanged since the
            // contents were last built.
            updateExistingContentsIfNeeded(
                { contents: MultiDatePickerScreenContents -> newDateAndTimeLocale != contents.dateAndTimeLocale },
                { updatedContents: MultiDatePickerScreenContents ->
                    updatedContents.copy(
                        dateAndTimeLocale = newDateAndTimeLocale,
                        calendarItems = buildCalendarItems(
                            dateAndTimeLocale = newDateAndTimeLocale,
                            dates = updatedContents.dates,
                            maxDate = updatedContents.maxDate,
                            minDate = updatedContents.minDate
                        )
                    )
                }
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
            val dates = stateSnapshot.contents.dates
            // Confirming with nothing picked returns the same Clear result as the clear action, so
            // callers never get an empty Picked list.
            if (dates.isNotEmpty()) {
                navigate(
                    navigation = ScreenNavigation.FinishWithResult(
                        Activity.RESULT_OK,
                        objectMapper.writeValueAsString(
                            MultiDatePickerScreenResult.Picked(dates = dates, payload = args.payload)
                        )
                    )
                )
            } else {
                onClearClicked()
            }
        }
    }

    fun onClearClicked() {
        // Uses its own result code rather than RESULT_OK, so callers can tell a clear apart from a
        // pick. The args payload is passed back unchanged.
        navigate(
            navigation = ScreenNavigation.FinishWithResult(
                1065,
                objectMapper.writeValueAsString(MultiDatePickerScreenResult.Clear(payload = args.payload))
            )
        )
    }

    /**
     * Each day's style comes from the restricted intervals in the args. Only the first interval
     * for a date is looked at.
     */
    fun buildCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        dates: List<LocalDate>,
        maxDate: LocalDate,
        minDate: LocalDate
    ) = CalendarItemsPresentation.buildCalendarItems(
        minDate = minDate,
        maxDate = maxDate,
        dateAndTimeLocale = dateAndTimeLocale,
        buildDayStyle = { date, yearMonth ->

            val isInMonth = date.toYearMonth() == yearMonth

            val timeInterval =
                args.restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(date = date).firstOrNull()
            val isFullDay = timeInterval == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL

            CalendarItem.Day.Style(
                dotColor = CalendarItem.Day.Style.DotColor.YELLOW.takeIf {
                    // A yellow dot marks a date that has a restricted interval which is not the
                    // full-day interval. A full-day interval gets no dot and turns off partial. A
                    // date with no interval at all is still partial when it falls in the shown
                    // month.
                    timeInterval != null &&
                            timeInterval != DateAndTimeConstants.FULL_DAY_TIME_INTERVAL
                },
                partial = isInMonth && !isFullDay,
                selection = when {
                    // Days from neighbouring months that fill a month's grid are never selected or
                    // clickable, so a date appears selectable only under its own month.
                    isInMonth.not() -> CalendarItem.Day.Style.Selection.NONE
                    date in dates -> CalendarItem.Day.Style.Selection.STANDALONE
                    else -> CalendarItem.Day.Style.Selection.NONE
                },
                clickable = isInMonth
            )
        }
    )
}
