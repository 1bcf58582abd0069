/*
 * Renders a scrollable calendar as a seven-column lazy grid, where month headers take a full row
 * and each day takes one cell, and scrolls the grid to a requested index. CalendarView gives each
 * item a stable identity through getKey and a width through getSpan. ItemContent then picks
 * DayCell or MonthHeaderView for it, and day taps go to onDayCalendarItemSelected.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.datetimes.DateAndTimeLocale

import java.time.LocalDate
import java.util.Locale

@Composable
fun CalendarView(
    calendarItems: List<CalendarItem>,
    calendarItemsScrollIndex: Int,
    dateAndTimeLocale: DateAndTimeLocale,
    lazyGridState: LazyGridState,
    today: LocalDate,
    modifier: Modifier = Modifier,
    onDayCalendarItemSelected: (CalendarItem.Day) -> Unit
) {
    val locale = dateAndTimeLocale.javaLocale
    LazyVerticalGrid(
        columns = GridCells.Fixed(WEEKDAYS_COUNT),
        modifier = modifier,
        state = lazyGridState,
        contentPadding = PaddingValues(SpacingTokens.spacing4),
        content = {
            items(
                items = calendarItems,
                key = { calendarItem -> calendarItem.getKey() },
                span = { calendarItem -> getSpan(calendarItem) },
                itemContent = { calendarItem -> ItemContent(calendarItem, today, onDayCalendarItemSelected, locale) }
            )
        }
    )

    // Keyed on the index, so the scroll runs on first composition and again only when the index
    // value changes; passing the same index again does not scroll back.
    LaunchedEffect(calendarItemsScrollIndex) {
        // -1 means there is no item to scroll to
        if (calendarItemsScrollIndex != -1) {
            lazyGridState.scrollToItem(calendarItemsScrollIndex)
        }
    }
}

/**
 * The prefixes keep day and header keys apart. Lazy grids reject duplicate keys, so every item in
 * calendarItems must produce a distinct key.
 */
private fun CalendarItem.getKey() = when (this) {
    is CalendarItem.Day -> "${KEY_PREFIX_DAY_CELL}_${yearMonth}_$date"
    is CalendarItem.MonthHeader -> "${KEY_PREFIX_MONTH_HEADER}_$yearMonth"
}

/**
 * A header spanning all seven columns fills its whole line, so the next day always starts a new
 * row.
 */
private fun LazyGridItemSpanScope.getSpan(calendarItem: CalendarItem): GridItemSpan = when (calendarItem) {
    is CalendarItem.Day -> GridItemSpan(currentLineSpan = 1)
    is CalendarItem.MonthHeader -> GridItemSpan(currentLineSpan = WEEKDAYS_COUNT)
}

@Composable
private fun LazyGridItemScope.ItemContent(
    calendarItem: CalendarItem,
    today: LocalDate,
    onDayCalendarItemSelected: (CalendarItem.Day) -> Unit,
    locale: Locale
) = when (calendarItem) {
    is CalendarItem.Day -> DayCell(
        calendarItem,
        today,
        onDayCalendarItemSelected
    )

    is CalendarItem.MonthHeader -> MonthHeaderView(locale, calendarItem.yearMonth)
}

/**
 * Used both as the column count and as the header span, which keeps each header exactly one row
 * wide.
 */
private const val WEEKDAYS_COUNT = 7
private const val KEY_PREFIX_DAY_CELL = "day_cell"
private const val KEY_PREFIX_MONTH_HEADER = "month_header"
