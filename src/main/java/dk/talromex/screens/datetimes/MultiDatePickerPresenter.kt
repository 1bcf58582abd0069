/*
 * Drives a calendar screen where the user toggles any number of dates and then returns them as a
 * result. On create it builds the calendar items from the args and stores them in an Updated
 * state. If that state already exists, it rebuilds only when the locale instance has changed. Each
 * tap or clear rebuilds the whole item list from the new selection, the min and max dates held in
 * the contents, and the preferred range and restrictions from the args. Proceeding needs at least
 * one selected date, and the action button hands the current dates to the view as the result.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

class MultiDatePickerPresenter @Inject constructor() : ScreenPresenter<MultiDatePickerScreenArgs, MultiDatePickerScreenContents, MultiDatePickerScreenView>() {

    /**
     * Reached only from onCalendarItemClicked for selectable days. The checker always returns
     * true, so every tap rebuilds the contents. For example, [Mar 3, Mar 10] plus a tap on Mar 5
     * gives [Mar 3, Mar 5, Mar 10], and a further tap on Mar 3 gives [Mar 5, Mar 10].
     */
    private fun onDateClicked(date: LocalDate) {
        updateExistingContentsIfNeeded(updateNeededChecker = {
            true
        }, newContentsProducer = { contents ->
            // Toggle the date, keeping the selected dates sorted
            val newDates = if (contents.dates.contains(date)) {
                // List minus removes only the first equal element and keeps the order of the rest,
                // so no re-sort is needed on removal.
                contents.dates - date
            } else {
                (contents.dates + date).sorted()
            }

            val newCalendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = contents.dateAndTimeLocale,
                    selectedDates = newDates,
                    maxDate = contents.maxDate,
                    minDate = contents.minDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
            )

            contents.copy(
                    calendarItems = newCalendarItems,
                    dates = newDates
            )
        })
    }

    /**
     * False whenever the state holds no Updated contents, and also false while the selection is
     * empty.
     */
    override fun canProceed() = state is ScreenState.ScreenStateWithContents.Updated && (state as ScreenState.ScreenStateWithContents.Updated).contents.dates.isNotEmpty()

    override fun onActionButtonClicked() {
        // These are the dates from the current contents, sorted if the user changed them by
        // tapping; initial args dates are passed through unchanged.
        val dates = state.requireContents().dates
        view?.finishWithResult(
                MultiDatePickerScreenResult(
                        dates = dates
                )
        )
    }

    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        // Month headers and days styled UNAVAILABLE or INVISIBLE are ignored; any other day style
        // toggles its date.
        when (calendarItem) {
            is CalendarItem.Day -> {
                when (calendarItem.style) {
                    CalendarItem.Day.Style.UNAVAILABLE, CalendarItem.Day.Style.INVISIBLE -> {
                        // Lets not do anything in these cases
                    }
                    else -> {
                        onDateClicked(calendarItem.date)
                    }
                }
            }
            is CalendarItem.Month -> {
                /* Do nothing */
            }
        }
    }

    fun onClearClicked() {
        // The checker skips the rebuild when nothing is selected, so clearing an empty selection
        // changes nothing.
        updateExistingContentsIfNeeded(updateNeededChecker = {
            it.dates.isNotEmpty()
        }, newContentsProducer = { contents ->
            val newDates = emptyList<LocalDate>()

            val newCalendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = contents.dateAndTimeLocale,
                    selectedDates = newDates,
                    maxDate = contents.maxDate,
                    minDate = contents.minDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
            )

            contents.copy(
                    calendarItems = newCalendarItems,
                    dates = newDates
            )
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Read again on every onCreate so the existing-state branch can detect a changed locale.
        val dateAndTimeLocale = DateAndTimeLocale.default

        // The first branch runs when no Updated contents exist yet; the else branch keeps the
        // existing selection and limits.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = dateAndTimeLocale,
                    selectedDates = args.dates,
                    maxDate = args.maxDate,
                    minDate = args.minDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
            )

            // The initial selection and limits are copied from the args as given; the dates are
            // not sorted here.
            state = ScreenState.ScreenStateWithContents.Updated(
                    MultiDatePickerScreenContents(
                            calendarItems = calendarItems,
                            dateAndTimeLocale = dateAndTimeLocale,
                            dates = args.dates,
                            maxDate = args.maxDate,
                            minDate = args.minDate,
                            timeZone = args.timeZone
                    )
            )

            // Scroll to the month of the first selected date, or of the min date if none is selected
            val indexToScrollTo = calendarItems.indexOf(CalendarItem.Month(args.dates.firstOrNull()?.toYearMonth() ?: args.minDate.toYearMonth()))
            // indexOf returns -1 when the built items hold no matching Month item, and then no
            // scroll is requested.
            if (indexToScrollTo != -1) {
                presenterCoroutineScope.launch {
                    view?.scrollCalendarItemsToPosition(indexToScrollTo)
                }
            }
        } else {
            updateExistingContentsIfNeeded({
                // This is an identity comparison, so a different locale instance triggers a
                // rebuild even if it equals the old one.
                it.dateAndTimeLocale !== dateAndTimeLocale
            }, newContentsProducer = { contents ->
                val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                        dateAndTimeLocale = dateAndTimeLocale,
                        selectedDates = contents.dates,
                        maxDate = contents.maxDate,
                        minDate = contents.minDate,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                )

                contents.copy(
                        dateAndTimeLocale = dateAndTimeLocale,
                        calendarItems = calendarItems
                )
            })
        }
    }

    /**
     * This override and the ones below only forward to the base presenter and add no
     * screen-specific work.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

    }
}
