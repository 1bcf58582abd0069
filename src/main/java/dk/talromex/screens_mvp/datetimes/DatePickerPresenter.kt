/*
 * Drives a single-date picker screen: onCreate builds DatePickerScreenContents from
 * DatePickerScreenArgs and stores it as the Updated screen state, or refreshes contents already in
 * state. Day clicks and clear hand a checker and a producer to updateExistingContentsIfNeeded, and
 * the producer copies the contents with a date and calendarItems that agree. Each rebuild calls
 * CalendarItemsPresentation.buildCalendarItems with the same min/max dates, preferred range and
 * restriction manager. The action button reads the selected date from state and passes it with
 * args.payload to the view as a DatePickerScreenResult. The handlers and the action button read
 * contents that onCreate puts in state.
 */
package dk.talromex.screens_mvp.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.screens.datetimes.CalendarItemsPresentation
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import kotlinx.coroutines.launch
import javax.inject.Inject
import dk.talromex.screens.datetimes.DatePickerScreenContents

public class DatePickerPresenter @Inject constructor() : ScreenPresenter<
    DatePickerScreenArgs,
    DatePickerScreenContents,
    DatePickerScreenView,
    >() {
    /**
     * True only for the Updated state with a selected date, the same condition
     * onActionButtonClicked needs.
     */
    override fun canProceed(): Boolean =
        state.let { state ->
            state is ScreenState.ScreenStateWithContents.Updated &&
                state.contents.date != null
        }

    public override fun onActionButtonClicked() {
        val contents = state.requireContents()

        // Throws IllegalArgumentException when no date is selected.
        val date = requireNotNull(contents.date)
        view?.finishWithResult(
            DatePickerScreenResult(
                date = date,
                payload = args.payload,
            ),
        )
    }

    public fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is CalendarItem.Day -> when (calendarItem.style) {
                // Hidden and unavailable days can't be picked, and Month header items are ignored
                // too.
                CalendarItem.Day.Style.INVISIBLE, CalendarItem.Day.Style.UNAVAILABLE -> Unit
                else -> onDateChanged(date = calendarItem.date)
            }

            is CalendarItem.Month -> Unit
        }
    }

    /**
     * Clicking the already selected date fails the checker, so the calendar isn't rebuilt. A new
     * date is rebuilt as the only entry in selectedDates.
     */
    private fun onDateChanged(date: LocalDate) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                date != oldContents.date
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    calendarItems = CalendarItemsPresentation.buildCalendarItems(
                        minDate = oldContents.minDate,
                        maxDate = oldContents.maxDate,
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        selectedDates = listOf(date),
                        dateAndTimeLocale = oldContents.dateAndTimeLocale,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                    ),
                    date = date,
                )
            },
        )
    }

    /**
     * The checker passes only when a date is set. The rebuild uses an empty selection so no day
     * stays highlighted.
     */
    public fun onClearClicked() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                contents.date != null
            },
            newContentsProducer = { contents ->
                contents.copy(
                    calendarItems = CalendarItemsPresentation.buildCalendarItems(
                        minDate = contents.minDate,
                        maxDate = contents.maxDate,
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        selectedDates = listOf(),
                        dateAndTimeLocale = contents.dateAndTimeLocale,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                    ),
                    date = null,
                )
            },
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val dateAndTimeLocale = DateAndTimeLocale.default

        // Contents already in state are kept, and only their locale-dependent parts may change.
        // Any other state gets fresh contents built from args.
        when (state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                // The check uses reference identity (!==), so the calendar is rebuilt whenever
                // DateAndTimeLocale.default is a different instance from the stored one, even an
                // equal one. The stored date is kept as the selection.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { contents ->
                        dateAndTimeLocale !== contents.dateAndTimeLocale
                    },
                    newContentsProducer = { contents ->
                        contents.copy(
                            calendarItems = CalendarItemsPresentation.buildCalendarItems(
                                minDate = contents.minDate,
                                maxDate = contents.maxDate,
                                preferredCalendarStartDate = args.preferredCalendarStartDate,
                                preferredCalendarEndDate = args.preferredCalendarEndDate,
                                selectedDates = listOfNotNull(contents.date),
                                dateAndTimeLocale = dateAndTimeLocale,
                                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                            ),
                            dateAndTimeLocale = dateAndTimeLocale,
                        )
                    },
                )
            }

            else -> {
                // args.date may be null, so listOfNotNull gives an empty selection in that case.
                val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    minDate = args.minDate,
                    maxDate = args.maxDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    selectedDates = listOfNotNull(args.date),
                    dateAndTimeLocale = dateAndTimeLocale,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                )
                val contents = DatePickerScreenContents(
                    calendarItems = calendarItems,
                    date = args.date,
                    dateAndTimeLocale = dateAndTimeLocale,
                    maxDate = args.maxDate,
                    minDate = args.minDate,
                    timeZone = args.timeZone,
                )
                state = ScreenState.ScreenStateWithContents.Updated(contents)

                // Scroll to the month of the selected date, or of the minimum date when nothing is selected
                val scrollPositionYearMonth =
                    args.date?.toYearMonth()
                        ?: args.minDate.toYearMonth()
                // Relies on CalendarItem.Month equality to find the header for that month. For
                // example, with no date set, the month of minDate is searched. indexOf returns -1
                // when that month isn't among the items.
                val scrollPosition = calendarItems.indexOf(CalendarItem.Month(scrollPositionYearMonth))
                if (scrollPosition != -1) {
                    // The scroll runs in presenterCoroutineScope, and is skipped when no view is
                    // attached at that point.
                    presenterCoroutineScope.launch {
                        view?.scrollCalendarItemsToPosition(
                            position = scrollPosition,
                        )
                    }
                }
            }
        }
    }
}
