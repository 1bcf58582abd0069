/*
 * Presents a calendar in which the user selects a date interval, and returns that interval or a
 * clear result when the action button is pressed. Screen contents hold the selected
 * fromDate/toDate, the min/max bounds and the locale. The calendar item list is rebuilt from these
 * through CalendarItemsPresentation.buildCalendarItems each time the selection, locale or bounds
 * change. onCreate either creates the contents from args or keeps restored contents. Clicks on
 * days go through updateDateInterval, which completes a pending start date or starts a new
 * selection.
 */
package dk.talromex.screens_mvp.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.screens.datetimes.CalendarItemsPresentation
import dk.talromex.screens.datetimes.DateIntervalPickerScreenContents
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

class DateIntervalPickerPresenter @Inject constructor() : ScreenPresenter<DateIntervalPickerScreenArgs, DateIntervalPickerScreenContents, DateIntervalPickerScreenView>() {

    /**
     * Returns true regardless of the selection; an empty selection is handled in
     * onActionButtonClicked.
     */
    override fun canProceed(): Boolean = true

    override fun onActionButtonClicked() {
        // A missing fromDate finishes with the clear result; a start without an end becomes a
        // one-day interval, e.g. fromDate 3 May with toDate null gives 3 May–3 May.
        val contents = state.requireContents()
        val fromDate = contents.fromDate
        if (fromDate != null) {
            val toDate = contents.toDate ?: fromDate
            val dateInterval = BackendDateInterval(fromDate = fromDate, toDate = toDate)
            view?.finishWithResultCodeOk(DateIntervalPickerScreenResult(dateInterval = dateInterval))
        } else {
            view?.finishWithResultCodeClear()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val dateAndTimeLocale = DateAndTimeLocale.default
        // Already updated contents, for example restored state, keep the user's selection and are
        // only rebuilt when the current default locale differs from the one they were built with.
        when (val state = state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                updateExistingContentsIfNeeded({ dateAndTimeLocale != it.dateAndTimeLocale }, {
                    it.copy(
                        dateAndTimeLocale = dateAndTimeLocale,
                        calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            dateAndTimeLocale = dateAndTimeLocale,
                            fromDate = it.fromDate,
                            toDate = it.toDate,
                            preferredCalendarStartDate = args.preferredCalendarStartDate,
                            preferredCalendarEndDate = args.preferredCalendarEndDate,
                            minDate = it.minDate,
                            maxDate = it.maxDate,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                        )
                    )
                })
            }
            else -> {
                // First creation: the initial selection and bounds come entirely from args.
                val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = dateAndTimeLocale,
                    fromDate = args.fromDate,
                    toDate = args.toDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    minDate = args.minDate,
                    maxDate = args.maxDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                )
                this.state = ScreenState.ScreenStateWithContents.Updated(
                    contents = DateIntervalPickerScreenContents(
                        calendarItems = calendarItems,
                        dateAndTimeLocale = dateAndTimeLocale,
                        fromDate = args.fromDate,
                        toDate = args.toDate,
                        timeZone = args.timeZone,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                        minDate = args.minDate,
                        maxDate = args.maxDate
                    )
                )
                // Chooses the month to scroll to by falling back from scrollDate to fromDate to
                // minDate. It finds that month's header by equality with a new CalendarItem.Month,
                // and skips the scroll when indexOf returns -1 because the month is not in the
                // list.
                val calendarItemIndex = (args.scrollDate ?: args.fromDate ?: args.minDate)
                    .toYearMonth()
                    .let { CalendarItem.Month(yearMonth = it) }
                    .let { calendarItems.indexOf(it) }
                    .takeIf { it != -1 }
                if (calendarItemIndex != null) {
                    // The scroll is launched in presenterCoroutineScope rather than called inline,
                    // after the new state has been assigned.
                    presenterCoroutineScope.launch {
                        view?.scrollCalendarItemsToPosition(calendarItemIndex)
                    }
                }
            }
        }
    }

    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is CalendarItem.Day -> {
                // Unavailable and invisible days cannot start or extend a selection, and month
                // headers are ignored.
                if (calendarItem.style != CalendarItem.Day.Style.UNAVAILABLE && calendarItem.style != CalendarItem.Day.Style.INVISIBLE) {
                    updateDateInterval(newSelectedDate = calendarItem.date)
                }
            }
            is CalendarItem.Month -> {
                // Do nothing
            }
        }
    }

    fun onClearClicked() {
        // Skips the rebuild and state update when nothing is selected.
        updateExistingContentsIfNeeded({ it.fromDate != null || it.toDate != null }, {
            it.copy(
                calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = it.dateAndTimeLocale,
                    fromDate = null,
                    toDate = null,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    minDate = it.minDate,
                    maxDate = it.maxDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                ),
                fromDate = null,
                toDate = null
            )
        })
    }

    private fun updateDateInterval(newSelectedDate: LocalDate) {
        // The predicate is always true, so every accepted day click rebuilds the calendar items.
        updateExistingContentsIfNeeded({ true }, {
            var fromDate: LocalDate? = newSelectedDate
            var toDate: LocalDate? = null

            // A pending start date is completed into an interval; otherwise the selection starts over
            if (it.fromDate != null && it.toDate == null) {
                // Orders the two dates so the interval is never reversed, e.g. a pending start on
                // the 10th followed by a click on the 5th gives 5th–10th. When both dates are
                // already set, the click becomes a new start with toDate null.
                toDate = maxOf(it.fromDate, newSelectedDate)
                fromDate = minOf(it.fromDate, newSelectedDate)
            }

            it.copy(
                fromDate = fromDate,
                toDate = toDate,
                calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = it.dateAndTimeLocale,
                    fromDate = fromDate,
                    toDate = toDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    minDate = it.minDate,
                    maxDate = it.maxDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                )
            )
        })
    }
}
