/*
 * Holds and changes the selection state of the multi-date picker. On first creation it builds
 * contents from the args. On later creations with existing contents it rebuilds only if the locale
 * changed. Day taps toggle a date, Clear empties the selection, and after either change the
 * calendar items are rebuilt so the grid shows the new selection. All changes go through state and
 * updateExistingContentsIfNeeded. The action button may proceed only when contents exist and at
 * least one date is selected.
 */
package dk.talromex.screens_mvp.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.screens.datetimes.CalendarItemsPresentation.buildCalendarItems
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import kotlinx.coroutines.launch
import javax.inject.Inject
import dk.talromex.screens.datetimes.MultiDatePickerScreenContents

class MultiDatePickerPresenter @Inject constructor() : ScreenPresenter<MultiDatePickerScreenArgs, MultiDatePickerScreenContents, MultiDatePickerScreenView>() {

    override fun canProceed(): Boolean {
        val state = state
        // Returns false while there are no Updated contents or no date is selected.
        return state is ScreenState.ScreenStateWithContents.Updated && state.contents.dates.isNotEmpty()
    }

    override fun onActionButtonClicked() {
        val dates = state.requireContents().dates
        // args.payload is passed back unchanged alongside the selected dates.
        view?.finishWithResult(MultiDatePickerScreenResult(dates, args.payload))
    }

    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        // Taps on month headers do nothing. Day taps count only when the day is neither
        // UNAVAILABLE nor INVISIBLE.
        when (calendarItem) {
            is CalendarItem.Day -> {
                if (calendarItem.style != CalendarItem.Day.Style.UNAVAILABLE &&
                    calendarItem.style != CalendarItem.Day.Style.INVISIBLE
                ) {
                    onDateClicked(calendarItem.date)
                }
            }

            is CalendarItem.Month -> {}
        }
    }

    private fun onDateClicked(date: LocalDate) {
        // The checker always returns true because every accepted tap either adds or removes a
        // date.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { oldContents ->
                val dates = if (date in oldContents.dates) {
                    // This toggles the date. For example, with [Mar 3, Mar 10], tapping Mar 5
                    // gives [Mar 3, Mar 5, Mar 10], and tapping Mar 3 then gives [Mar 5, Mar 10].
                    // A date is added only when absent, so taps never create duplicates.
                    oldContents.dates - date
                } else {
                    (oldContents.dates + date).sorted()
                }
                oldContents.copy(
                    dates = dates,
                    calendarItems = buildCalendarItems(
                        oldContents.dateAndTimeLocale,
                        dates,
                        oldContents.maxDate,
                        oldContents.minDate,
                        args.preferredCalendarEndDate,
                        args.preferredCalendarStartDate,
                        args.restrictedDateTimeIntervalsManager,
                    )
                )
            },
        )
    }

    fun onClearClicked() {
        // The update is skipped when nothing is selected, which avoids a needless rebuild and
        // re-render.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                it.dates.isNotEmpty()
            },
            newContentsProducer = { oldContents ->
                val dates = emptyList<LocalDate>()
                oldContents.copy(
                    dates = dates,
                    calendarItems = buildCalendarItems(
                        oldContents.dateAndTimeLocale,
                        dates,
                        oldContents.maxDate,
                        oldContents.minDate,
                        args.preferredCalendarEndDate,
                        args.preferredCalendarStartDate,
                        args.restrictedDateTimeIntervalsManager,
                    )
                )
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The locale is read again on every creation so that a changed locale is picked up.
        val dateAndTimeLocale = DateAndTimeLocale.default
        // Builds from args only when no Updated contents exist; otherwise the user's current
        // selection is kept.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            val calendarItems = buildCalendarItems(
                dateAndTimeLocale,
                args.dates,
                args.maxDate,
                args.minDate,
                args.preferredCalendarEndDate,
                args.preferredCalendarStartDate,
                args.restrictedDateTimeIntervalsManager,
            )
            state = ScreenState.ScreenStateWithContents.Updated(
                contents = MultiDatePickerScreenContents(
                    calendarItems = calendarItems,
                    dateAndTimeLocale = dateAndTimeLocale,
                    dates = args.dates,
                    maxDate = args.maxDate,
                    minDate = args.minDate,
                    timeZone = args.timeZone,
                )
            )
            // Scroll to the month of the first selected date, or of the minimum date.
            val month = args.dates.firstOrNull()
                ?.toYearMonth() ?: args.minDate.toYearMonth()
            // Gives -1 when that month is not among the built items, for example when it lies
            // outside the calendar's range; in that case no scroll happens.
            val monthCalendarItemIndex = calendarItems.indexOf(CalendarItem.Month(month))
            if (monthCalendarItemIndex != -1) {
                presenterCoroutineScope.launch {
                    // The safe call skips the scroll if no view is attached when the coroutine
                    // runs.
                    view?.scrollCalendarItemsToPosition(monthCalendarItemIndex)
                }
            }
        } else {
            // Rebuilds the items only when the locale differs from the stored one, keeping the
            // selected dates.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { dateAndTimeLocale != it.dateAndTimeLocale },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                        dateAndTimeLocale = dateAndTimeLocale,
                        calendarItems = buildCalendarItems(
                            dateAndTimeLocale,
                            oldContents.dates,
                            oldContents.maxDate,
                            oldContents.minDate,
                            args.preferredCalendarEndDate,
                            args.preferredCalendarStartDate,
                            args.restrictedDateTimeIntervalsManager,
                        )
                    )
                },
            )
        }
    }
}
