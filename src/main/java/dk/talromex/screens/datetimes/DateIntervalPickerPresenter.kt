/*
 * Runs a calendar screen where the user picks a date range, and returns that range as a
 * BackendDateInterval when the action button is pressed. Every change to the selection goes
 * through updateExistingContentsIfNeeded. That produces a copy of DateIntervalPickerScreenContents
 * with calendarItems rebuilt by buildCalendarItems, so the rendered days always match the stored
 * fromDate and toDate. The screen args supply the preferred calendar bounds and the restrictions
 * manager on every rebuild, while locale, dates and min/max come from the current contents.
 * onCreate must run first, because the other handlers expect contents to already exist in state.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItem.Day
import dk.talromex.screens.datetimes.CalendarItem.Day.Style.INVISIBLE
import dk.talromex.screens.datetimes.CalendarItem.Day.Style.UNAVAILABLE
import dk.talromex.screens.datetimes.CalendarItem.Month
import dk.talromex.screens.datetimes.CalendarItemsPresentation.buildCalendarItems
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import kotlinx.coroutines.launch
import javax.inject.Inject

class DateIntervalPickerPresenter @Inject constructor() : ScreenPresenter<DateIntervalPickerScreenArgs, DateIntervalPickerScreenContents, DateIntervalPickerScreenView>() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val dateAndTimeLocale = DateAndTimeLocale.default
        // An Updated state here means contents are already held from an earlier onCreate, so the
        // user's current selection is kept rather than reset to the args.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            val calendarItems =
                buildCalendarItems(
                    dateAndTimeLocale,
                    args.fromDate,
                    args.maxDate,
                    args.minDate,
                    args.preferredCalendarEndDate,
                    args.preferredCalendarStartDate,
                    args.restrictedDateTimeIntervalsManager,
                    args.toDate,
                )
            // State is assigned before the scroll lookup, so the view receives the list that the
            // computed index refers to.
            state =
                ScreenState.ScreenStateWithContents.Updated(
                    contents =
                        DateIntervalPickerScreenContents(
                            calendarItems = calendarItems,
                            dateAndTimeLocale = dateAndTimeLocale,
                            fromDate = args.fromDate,
                            maxDate = args.maxDate,
                            minDate = args.minDate,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                            timeZone = args.timeZone,
                            toDate = args.toDate,
                        ),
                )

            // Scroll to the month of the initial from date, or of the min date
            calendarItems
                .indexOf(Month(args.fromDate?.toYearMonth() ?: args.minDate.toYearMonth()))
                .takeIf { it != -1 }?.let {
                    // The scroll is launched in the presenter scope, and it is skipped if no view
                    // is attached when the coroutine runs.
                    presenterCoroutineScope.launch {
                        view?.scrollCalendarItemsToPosition(it)
                    }
                }
        } else {
            // Uses a reference comparison with !==, so the calendar is rebuilt only when
            // DateAndTimeLocale.default returns a different instance; fromDate, toDate, minDate
            // and maxDate are taken from the saved contents.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { dateAndTimeLocale !== it.dateAndTimeLocale },
                newContentsProducer = {
                    it.copy(
                        calendarItems =
                            buildCalendarItems(
                                dateAndTimeLocale,
                                it.fromDate,
                                it.maxDate,
                                it.minDate,
                                args.preferredCalendarEndDate,
                                args.preferredCalendarStartDate,
                                args.restrictedDateTimeIntervalsManager,
                                it.toDate,
                            ),
                        dateAndTimeLocale = dateAndTimeLocale,
                    )
                },
            )
        }
    }

    /**
     * Proceeding needs only a from date, because onActionButtonClicked fills a missing to date
     * with the from date.
     */
    override fun canProceed(): Boolean =
        state.let { transitionState ->
            transitionState is ScreenState.ScreenStateWithContents.Updated && transitionState.contents.fromDate != null
        }

    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is Day -> {
                // Taps on unavailable or invisible days are ignored, so only selectable days can
                // change the interval.
                if (calendarItem.style != UNAVAILABLE && calendarItem.style != INVISIBLE) {
                    updateDateInterval(calendarItem.date)
                }
            }
            is Month -> {
                // Do nothing
            }
        }
    }

    fun onClearClicked() {
        // Clearing happens only when something is selected; with both dates already null the
        // contents stay untouched and no rebuild happens.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.fromDate != null || it.toDate != null },
            newContentsProducer = {
                it.copy(
                    calendarItems =
                        buildCalendarItems(
                            dateAndTimeLocale = it.dateAndTimeLocale,
                            fromDate = null,
                            maxDate = it.maxDate,
                            minDate = it.minDate,
                            preferredCalendarEndDate = args.preferredCalendarEndDate,
                            preferredCalendarStartDate = args.preferredCalendarStartDate,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                            toDate = null,
                        ),
                    fromDate = null,
                    toDate = null,
                )
            },
        )
    }

    override fun onActionButtonClicked() {
        // Relies on canProceed having held true; requireNotNull throws if fromDate is null. A lone
        // from date gives a one-day interval, e.g. from 3 May with no to date yields 3 May to 3
        // May.
        val contents = state.requireContents()
        val interval =
            BackendDateInterval(
                fromDate = requireNotNull(contents.fromDate),
                toDate = requireNotNull(contents.toDate ?: contents.fromDate),
            )
        val result =
            DateIntervalPickerScreenResult(
                dateInterval = interval,
            )
        view?.finishWithResult(result)
    }

    /**
     * Acts as a two-tap selection: a tap after an open from date closes the range, and any other
     * tap starts a new range. Example: from 10th, tap 15th gives 10th to 15th. Tapping the 20th
     * then gives from 20th with no to date. Tapping the 5th while from is the 10th gives from 5th.
     */
    private fun updateDateInterval(newSelectedDate: LocalDate) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { contents ->
                if (contents.fromDate != null && contents.toDate == null && newSelectedDate > contents.fromDate) {
                    contents.copy(
                        calendarItems =
                            buildCalendarItems(
                                contents.dateAndTimeLocale,
                                contents.fromDate,
                                contents.maxDate,
                                contents.minDate,
                                args.preferredCalendarEndDate,
                                args.preferredCalendarStartDate,
                                args.restrictedDateTimeIntervalsManager,
                                newSelectedDate,
                            ),
                        toDate = newSelectedDate,
                    )
                } else {
                    // Covers no selection, a complete range, and an earlier or equal date; toDate
                    // is reset to null in each case.
                    contents.copy(
                        calendarItems =
                            buildCalendarItems(
                                contents.dateAndTimeLocale,
                                newSelectedDate,
                                contents.maxDate,
                                contents.minDate,
                                args.preferredCalendarEndDate,
                                args.preferredCalendarStartDate,
                                args.restrictedDateTimeIntervalsManager,
                                null,
                            ),
                        fromDate = newSelectedDate,
                        toDate = null,
                    )
                }
            },
        )
    }
}
