/*
 * Drives a date picker screen that shows calendar items between the minimum and maximum dates from
 * its args, tracks one selected date and finishes with a JSON result. createInitialState builds
 * the items once and picks the starting scroll position. onDaySelected and onResume rebuild the
 * items through buildCalendarItems whenever the selected date or the locale changes.
 * onActionButtonClicked and onClearClicked serialize a Picked or Clear result with objectMapper
 * and navigate away with it.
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
import java.time.YearMonth
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DatePickerViewModel @Inject constructor() : ScreenViewModel<DatePickerScreenArgs, DatePickerScreenContents>() {

  /**
   * The anonymous subclass keeps the full generic type for Jackson, which a plain class literal
   * would lose to erasure.
   */
  override val stateTypeReference: TypeReference<ScreenState<DatePickerScreenContents>> =
    object : TypeReference<ScreenState<DatePickerScreenContents>>() {}

  override suspend fun createInitialState(): ScreenState<DatePickerScreenContents> = run {
    val dateAndTimeLocale = DateAndTimeLocale.default

    // Falls back from scrollDate to date to minDate; minDate is non-null, so the scroll target
    // always exists.
    val scrollDate = args.scrollDate ?: args.date ?: args.minDate
    val calendarItems = buildCalendarItems(
      date = args.date,
      dateAndTimeLocale = dateAndTimeLocale,
      maxDate = args.maxDate,
      minDate = args.minDate,
    )
    // Last month header of the scroll date's month that starts on or before the scroll date, or -1
    val initialFirstVisibleCalendarItemPosition = calendarItems.indexOfLast { calendarItem ->
      calendarItem is CalendarItem.MonthHeader && calendarItem.yearMonth == scrollDate.toYearMonth() && calendarItem.yearMonth.atDay(1) <= scrollDate
    }

    ScreenState.ScreenStateWithContents.Updated(
      DatePickerScreenContents(
        calendarItems = calendarItems,
        initialFirstVisibleCalendarItemPosition = initialFirstVisibleCalendarItemPosition,
        date = args.date,
        dateAndTimeLocale = dateAndTimeLocale,
        maxDate = args.maxDate,
        minDate = args.minDate,
        timeZone = args.timeZone,
      ),
    )
  }

  /**
   * Each day's style depends on whether it lies in the month being drawn and on the first
   * restricted interval for that day. A day with no interval is highlighted with no dot. A day
   * whose first interval is the full-day one is neither highlighted nor dotted. A day with a
   * partial interval is highlighted and gets a yellow dot. Days that spill in from neighbouring
   * months are disabled and never selected.
   */
  internal fun buildCalendarItems(
    date: LocalDate?,
    dateAndTimeLocale: DateAndTimeLocale,
    maxDate: LocalDate,
    minDate: LocalDate,
  ): List<CalendarItem> = CalendarItemsPresentation.buildCalendarItems(
    dateAndTimeLocale = dateAndTimeLocale,

    dayToDayStyle = { day: LocalDate, yearMonth: YearMonth ->
      val isForCurrentMonth = day.toYearMonth() == yearMonth
      val fullDayInterval = args.restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(day).firstOrNull()
      val restrictedInterval = fullDayInterval?.takeUnless { it == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL }
      CalendarItem.Day.Style(
        dotColor = if (fullDayInterval != null && restrictedInterval != null) CalendarItem.Day.Style.DotColor.YELLOW else null,
        isHighlighted = isForCurrentMonth && fullDayInterval != DateAndTimeConstants.FULL_DAY_TIME_INTERVAL,
        selection = if (!isForCurrentMonth) {
          CalendarItem.Day.Style.Selection.NONE
        } else if (day == date) {
          // If date is null, no day matches, so nothing is marked as selected.
          CalendarItem.Day.Style.Selection.STANDALONE
        } else {
          CalendarItem.Day.Style.Selection.NONE
        },
        isEnabled = isForCurrentMonth,
      )
    },

    maxDate = maxDate,
    minDate = minDate,
  )

  /**
   * Reads a snapshot of the current contents. A selected date finishes with RESULT_OK and a Picked
   * result. No selection finishes with the same 1065 code and Clear result as onClearClicked.
   */
  fun onActionButtonClicked() {
    viewModelScope.launchWithStateSnapshotRequireContents { contents ->
      val selectedDate = contents.contents.date
      if (selectedDate != null) {
        navigate(
          ScreenNavigation.FinishWithResult(
            resultCode = Activity.RESULT_OK,
            resultData = objectMapper.writeValueAsString(
              DatePickerScreenResult.Picked(
                date = selectedDate,
                payload = args.payload,
              ),
            ),
          ),
        )
      } else {
        navigate(
          ScreenNavigation.FinishWithResult(
            resultCode = 1065,
            resultData = objectMapper.writeValueAsString(DatePickerScreenResult.Clear(payload = args.payload)),
          ),
        )
      }
    }
  }

  /**
   * Returning to the screen may bring a different default locale, so the items are rebuilt to
   * match it.
   */
  override fun onResume() {
    super.onResume()
    viewModelScope.launch {
      val newDateAndTimeLocale = DateAndTimeLocale.default
      // The check uses reference identity, so any new locale instance triggers a rebuild, even one
      // equal to the old one.
      updateExistingContentsIfNeeded(
        updateNeededChecker = { newDateAndTimeLocale !== it.dateAndTimeLocale },
        newContentsProducer = { contents: DatePickerScreenContents ->
          contents.copy(
            calendarItems = buildCalendarItems(
              date = contents.date,
              dateAndTimeLocale = newDateAndTimeLocale,
              maxDate = contents.maxDate,
              minDate = contents.minDate,
            ),
            dateAndTimeLocale = newDateAndTimeLocale,
          )
        },
      )
    }
  }

  /**
   * Finishes at once without reading the state, so the current selection is discarded.
   */
  fun onClearClicked() {
    navigate(
      ScreenNavigation.FinishWithResult(
        resultCode = 1065,
        resultData = objectMapper.writeValueAsString(DatePickerScreenResult.Clear(payload = args.payload)),
      ),
    )
  }

  /**
   * Picking the day that is already selected is a no-op. Any other day rebuilds the items so the
   * selection mark moves. initialFirstVisibleCalendarItemPosition keeps its original value.
   */
  fun onDaySelected(selectedDate: LocalDate) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        updateNeededChecker = { selectedDate != it.date },
        newContentsProducer = { contents: DatePickerScreenContents ->
          contents.copy(
            calendarItems = buildCalendarItems(
              date = selectedDate,
              dateAndTimeLocale = contents.dateAndTimeLocale,
              maxDate = contents.maxDate,
              minDate = contents.minDate,
            ),
            date = selectedDate,
          )
        },
      )
    }
  }
}
