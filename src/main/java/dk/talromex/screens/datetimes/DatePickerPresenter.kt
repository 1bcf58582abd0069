/*
 * Runs the date picker screen: it keeps the selected date, its bounds and the locale in the screen
 * state, and builds the calendar items from them. Every change goes through
 * updateExistingContentsIfNeeded, which is given a checker that decides whether an update is
 * needed and a producer that copies the old contents. onCreate fills the state from args, or
 * refreshes restored contents. Day clicks reach onDateChanged through onCalendarItemClicked, and
 * onClearClicked empties the selection. canProceed gates onActionButtonClicked, which sends the
 * chosen date back to the view.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItemsPresentation.buildCalendarItems
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

class DatePickerPresenter @Inject constructor() :
    ScreenPresenter<DatePickerScreenArgs, DatePickerScreenContents, DatePickerScreenView>() {

    /*************************************************************************/
    /** Presenter overrides                                                 **/
    /*************************************************************************/

    override fun canProceed(): Boolean {
        // Only an Updated state that holds a non-null date allows proceeding. Every other state,
        // and an empty selection, gives false.
        return (state as? ScreenState.ScreenStateWithContents.Updated)?.contents?.date != null
    }

    override fun onActionButtonClicked() {
        // This expects a selected date, which is what canProceed checks for. With no date,
        // requireNotNull throws IllegalArgumentException.
        val date = requireNotNull(state.requireContents().date)
        // If no view is attached, no result is delivered.
        view?.finishWithResult(
            DatePickerScreenResult(
                date = date,
            )
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The locale is read again on every onCreate so that restored contents can be compared
        // with the locale now in effect.
        val currentDateAndTimeLocale = DateAndTimeLocale.default

        when (state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                // Restored contents are kept as they are unless their stored locale differs from
                // the current one. In that case only the calendar items and the locale are
                // replaced, and the selection and min/max bounds are taken from the old contents
                // rather than from args.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { oldContents -> oldContents.dateAndTimeLocale != currentDateAndTimeLocale },
                    newContentsProducer = { oldContents ->
                        oldContents.copy(
                            calendarItems = buildCalendarItems(
                                dateAndTimeLocale = currentDateAndTimeLocale,
                                selectedDates = listOfNotNull(oldContents.date),
                                maxDate = oldContents.maxDate,
                                minDate = oldContents.minDate,
                                preferredCalendarEndDate = args.preferredCalendarEndDate,
                                preferredCalendarStartDate = args.preferredCalendarStartDate,
                                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                            ),
                            dateAndTimeLocale = currentDateAndTimeLocale,
                        )
                    },
                )
            }
            else -> {
                // On a first creation the contents come straight from args, with args.date as the
                // only selected date, or none if it is null.
                val calendarItems = buildCalendarItems(
                    dateAndTimeLocale = currentDateAndTimeLocale,
                    selectedDates = listOfNotNull(args.date),
                    maxDate = args.maxDate,
                    minDate = args.minDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                )

                state = ScreenState.ScreenStateWithContents.Updated(
                    contents = DatePickerScreenContents(
                        calendarItems = calendarItems,
                        date = args.date,
                        dateAndTimeLocale = currentDateAndTimeLocale,
                        maxDate = args.maxDate,
                        minDate = args.minDate,
                        timeZone = args.timeZone,
                    )
                )

                // The month of args.date is focused. The month of minDate is used only when
                // args.date is null. If a date is given but its Month item is absent, indexOf
                // returns -1, which is not null, so the elvis fallback does not apply.
                val calendarItemPositionToFocusOnWhenPickerIsOpened =
                    args.date?.toYearMonth()?.let { yearMonth ->
                        calendarItems.indexOf(CalendarItem.Month(yearMonth = yearMonth))
                    } ?: calendarItems.indexOf(CalendarItem.Month(yearMonth = args.minDate.toYearMonth()))

                // -1 means no Month item matched, so no scroll happens. If the match sits at index
                // 5, for example, the calendar scrolls to 5.
                if (calendarItemPositionToFocusOnWhenPickerIsOpened != -1) {
                    // The scroll runs in presenterCoroutineScope, so its timing follows that
                    // scope.
                    presenterCoroutineScope.launch {
                        view?.scrollCalendarItemsToPosition(
                            position = calendarItemPositionToFocusOnWhenPickerIsOpened,
                        )
                    }
                }
            }
        }
    }

    /*************************************************************************/
    /** Callbacks                                                           **/
    /*************************************************************************/

    private fun onDateChanged(newSelectedDate: LocalDate) {
        // Clicking the date that is already selected does nothing. Any other date becomes the only
        // selection, and the items are rebuilt with the locale and bounds stored in the contents.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> newSelectedDate != oldContents.date },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    calendarItems = buildCalendarItems(
                        dateAndTimeLocale = oldContents.dateAndTimeLocale,
                        selectedDates = listOf(newSelectedDate),
                        maxDate = oldContents.maxDate,
                        minDate = oldContents.minDate,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                    ),
                    date = newSelectedDate,
                )
            },
        )
    }

    /**
     * Month header items ignore clicks. Day items react only when their style is neither
     * UNAVAILABLE nor INVISIBLE.
     */
    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is CalendarItem.Month -> Unit
            is CalendarItem.Day -> {
                if (calendarItem.style != CalendarItem.Day.Style.UNAVAILABLE &&
                    calendarItem.style != CalendarItem.Day.Style.INVISIBLE
                ) {
                    onDateChanged(newSelectedDate = calendarItem.date)
                }
            }
        }
    }

    /**
     * This acts only when a date is selected. It rebuilds the items with no selection and sets
     * date to null, after which canProceed returns false.
     */
    fun onClearClicked() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.date != null },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    calendarItems = buildCalendarItems(
                        dateAndTimeLocale = oldContents.dateAndTimeLocale,
                        selectedDates = emptyList(),
                        maxDate = oldContents.maxDate,
                        minDate = oldContents.minDate,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                    ),
                    date = null,
                )
            },
        )
    }
}
