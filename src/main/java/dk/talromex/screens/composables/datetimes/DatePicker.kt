/*
 * Renders a date picker with three rotary columns for day, month and year, framed by divider bars
 * and covered by a gradient overlay. The chosen date is held in local Compose state. Each column's
 * callback changes one field of that date and then runs a validation lambda, which clamps the date
 * into the configured range and passes it to onDateSelected. The month and day option lists are
 * rebuilt on every recomposition from the selected year and month, so changing the year can narrow
 * or widen the months offered. When minDate is after maxDate, every column uses the gray
 * foreground color and the selection is not clamped.
 */
package dk.talromex.screens.composables.datetimes

import android.widget.Toast

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.composables.DateTimeFieldRotaryColumn
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.Formatters

import java.time.LocalDate
import java.time.Month
import java.time.Year

/**
 * onDateSelected is not called while the day or month column is still scrolling. An ongoing
 * year-column scroll is not checked, so a year change can be reported mid-scroll.
 */
@Composable
public fun DatePicker(
    onDateSelected: (LocalDate) -> Unit,
    datePickerConfiguration: DatePickerConfiguration,
) {
    val dateAndTimeLocale = datePickerConfiguration.dateAndTimeLocale
    // Locale-specific formatters that turn each column's numeric value into its displayed label.
    val dayOfMonthFormatter = Formatters.get(dateAndTimeLocale).dayFormatter
    val monthFormatter = Formatters.get(dateAndTimeLocale).monthFormatter
    val yearFormatter = Formatters.get(dateAndTimeLocale).yearFormatter
    // Each list state is handed to its column. The day and month states are also read by
    // validateDateSelection to find out whether a scroll is still in progress.
    val dayFieldLazyListState = rememberLazyListState()
    val monthFieldLazyListState = rememberLazyListState()
    val yearFieldLazyListState = rememberLazyListState()
    // Keyed on the configuration, so passing a different configuration resets the selection to
    // that configuration's date.
    var selectedDate by remember(datePickerConfiguration) {
        mutableStateOf(datePickerConfiguration.date)
    }

    // Clamps the selection to the configured range once the day and month columns have settled
    val validateDateSelection: () -> Unit = {
        if (!dayFieldLazyListState.isScrollInProgress && !monthFieldLazyListState.isScrollInProgress) {
            // With minDate 2021-02-05, a selection of 2021-01-20 becomes 2021-02-05. If minDate is
            // after maxDate, the selection is kept as it is.
            val date = if (datePickerConfiguration.minDate > datePickerConfiguration.maxDate) {
                selectedDate
            } else {
                selectedDate.coerceIn(
                    minimumValue = datePickerConfiguration.minDate,
                    maximumValue = datePickerConfiguration.maxDate,
                )
            }

            // The state is written only when clamping moved the date, which avoids a needless
            // state change.
            if (selectedDate != date) {
                selectedDate = date
            }
            // The date is reported even when it did not change, so each settled column change
            // produces one callback.
            onDateSelected(selectedDate)
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.spacing4)
            .wrapContentHeight(),
    ) {
        val (
            dayOfMonthFieldRotaryColumnRef,
            dayOfMonthMonthSpacerRef,
            monthFieldRotaryColumnRef,
            monthYearSpacerRef,
            yearFieldRotaryColumnRef,
        ) = createRefs()

        // The packed chain lays out day, spacer, month, spacer and year from left to right as one
        // group.
        createHorizontalChain(
            dayOfMonthFieldRotaryColumnRef,
            dayOfMonthMonthSpacerRef,
            monthFieldRotaryColumnRef,
            monthYearSpacerRef,
            yearFieldRotaryColumnRef,
            chainStyle = ChainStyle.Packed,
        )

        val disabledDateFieldValueColor = TalroMexTheme.colors.foregroundGray40
        val enabledDateFieldValueColor = TalroMexTheme.colors.foregroundGray100

        // Years run from minDate's year to maxDate's year. For example, 2021 to 2026 gives six
        // entries. If maxDate's year is earlier than minYear, coerceAtLeast leaves a one-entry
        // list holding minYear.
        val minYear = datePickerConfiguration.minDate.year
        DateTimeFieldRotaryColumn(
            yearFieldLazyListState,
            { year ->
                selectedDate = selectedDate.withYear(year)
                // withYear keeps the month and day, except that 29 February becomes the 28th in a
                // non-leap year. Validation then clamps the result into the range.
                validateDateSelection()
            },
            selectedDate.year,
            (minYear..datePickerConfiguration.maxDate.year.coerceAtLeast(minYear)).toList(),
            {
                // Gray when the range is inverted, otherwise the normal foreground color. The
                // month and day columns use the same rule.
                if (datePickerConfiguration.minDate > datePickerConfiguration.maxDate) {
                    disabledDateFieldValueColor
                } else {
                    enabledDateFieldValueColor
                }
            },
            { year ->
                yearFormatter.format(Year.of(year))
            },
            Modifier.constrainAs(yearFieldRotaryColumnRef) {
                end.linkTo(parent.end)
            },
        )

        Spacer(
            modifier = Modifier
                .constrainAs(monthYearSpacerRef) {
                    linkTo(parent.top, parent.bottom)
                }
                .width(SpacingTokens.spacing4),
        )

        // Months are limited only in the boundary years. With minDate 2021-02-05 and maxDate
        // 2026-08-10, 2021 offers months 2 to 12, 2026 offers 1 to 8, and 2024 offers 1 to 12.
        val minMonth = if (selectedDate.year == datePickerConfiguration.minDate.year) {
            datePickerConfiguration.minDate.monthValue
        } else {
            1
        }
        // coerceAtLeast keeps the range from being empty when maxDate's month precedes minMonth.
        val maxMonth = (
            if (selectedDate.year == datePickerConfiguration.maxDate.year) {
                datePickerConfiguration.maxDate.monthValue
            } else {
                12
            }
            ).coerceAtLeast(minMonth)
        DateTimeFieldRotaryColumn(
            monthFieldLazyListState,
            { month ->
                selectedDate = selectedDate.withMonth(month)
                // withMonth shortens the day to the new month's length if needed. For example, 31
                // May moved to June gives 30 June.
                validateDateSelection()
            },
            selectedDate.monthValue,
            (minMonth..maxMonth).toList(),
            {
                if (datePickerConfiguration.minDate > datePickerConfiguration.maxDate) {
                    disabledDateFieldValueColor
                } else {
                    enabledDateFieldValueColor
                }
            },
            { month ->
                monthFormatter.format(Month.of(month))
            },
            Modifier.constrainAs(monthFieldRotaryColumnRef) {
                end.linkTo(monthYearSpacerRef.start)
            },
        )

        Spacer(
            modifier = Modifier
                .constrainAs(dayOfMonthMonthSpacerRef) {
                    linkTo(parent.top, parent.bottom)
                }
                .width(SpacingTokens.spacing4),
        )

        val minDayOfMonth: Int
        val maxDayOfMonth: Int
        // with(DateAndTimeConversionExtensions) brings toYearMonth into scope for comparing
        // year-month pairs.
        with(DateAndTimeConversionExtensions) {
            // The day range is cut only in the boundary months. February 2021 with minDate
            // 2021-02-05 offers days 5 to 28, and August 2026 with maxDate 2026-08-10 offers 1 to
            // 10.
            minDayOfMonth = if (selectedDate.toYearMonth() == datePickerConfiguration.minDate.toYearMonth()) {
                datePickerConfiguration.minDate.dayOfMonth
            } else {
                1
            }
            maxDayOfMonth = (
                if (selectedDate.toYearMonth() == datePickerConfiguration.maxDate.toYearMonth()) {
                    datePickerConfiguration.maxDate.dayOfMonth
                } else {
                    // Outside the boundary months the range ends at the month's real length, for
                    // example 30 for April. This keeps withDayOfMonth inside the valid days.
                    selectedDate.lengthOfMonth()
                }
                ).coerceAtLeast(minDayOfMonth)
        }
        DateTimeFieldRotaryColumn(
            dayFieldLazyListState,
            { dayOfMonth ->
                selectedDate = selectedDate.withDayOfMonth(dayOfMonth)
                validateDateSelection()
            },
            selectedDate.dayOfMonth,
            (minDayOfMonth..maxDayOfMonth).toList(),
            {
                if (datePickerConfiguration.minDate > datePickerConfiguration.maxDate) {
                    disabledDateFieldValueColor
                } else {
                    enabledDateFieldValueColor
                }
            },
            { dayOfMonth ->
                dayOfMonthFormatter.format(selectedDate.withDayOfMonth(dayOfMonth))
            },
            Modifier.constrainAs(dayOfMonthFieldRotaryColumnRef) {
                start.linkTo(parent.start)
            },
        )

        // Dividers above the selected row
        val dayOfMonthTopDividerRef = createRef()
        // padding comes before width, height and background, so the 2dp bar sits 56dp below the
        // top edge and only the bar is painted. The same layout repeats for each column's top
        // divider.
        Box(
            modifier = Modifier
                .constrainAs(dayOfMonthTopDividerRef) {
                    start.linkTo(dayOfMonthFieldRotaryColumnRef.start)
                    top.linkTo(parent.top)
                }
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )

        val monthTopDividerRef = createRef()
        Box(
            modifier = Modifier
                .constrainAs(monthTopDividerRef) {
                    start.linkTo(monthFieldRotaryColumnRef.start)
                    top.linkTo(parent.top)
                }
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )

        val yearTopDividerRef = createRef()
        Box(
            modifier = Modifier
                .constrainAs(yearTopDividerRef) {
                    start.linkTo(yearFieldRotaryColumnRef.start)
                    top.linkTo(parent.top)
                }
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )

        // Dividers below the selected row
        val dayOfMonthBottomDividerRef = createRef()
        // The bottom dividers mirror the top ones, sitting 56dp above the bottom edge. Together
        // the two dividers frame the selected row.
        Box(
            modifier = Modifier
                .constrainAs(dayOfMonthBottomDividerRef) {
                    start.linkTo(dayOfMonthFieldRotaryColumnRef.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )

        val monthBottomDividerRef = createRef()
        Box(
            modifier = Modifier
                .constrainAs(monthBottomDividerRef) {
                    start.linkTo(monthFieldRotaryColumnRef.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )

        val yearBottomDividerRef = createRef()
        Box(
            modifier = Modifier
                .constrainAs(yearBottomDividerRef) {
                    start.linkTo(yearFieldRotaryColumnRef.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )

        // Fades the rotary columns out towards their top and bottom edges
        val rotaryColumnGradientBrush = Brush.verticalGradient(
            listOf(
                Color(0x80FFFFFF),
                Color(0x00FFFFFF),
                Color(0x80FFFFFF),
            ),
        )
        val gradientRef = createRef()
        // The canvas is declared after the columns, so it draws over them.
        Canvas(
            modifier = Modifier.constrainAs(gradientRef) {
                // The overlay spans horizontally from the day column's start to the year column's
                // end, and vertically over the layout's full height.
                linkTo(
                    dayOfMonthFieldRotaryColumnRef.start,
                    parent.top,
                    yearFieldRotaryColumnRef.end,
                    parent.bottom,
                )
                // fillToConstraints sizes the canvas to exactly the span set by linkTo.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        ) {
            // The vertical gradient is half-transparent white at both ends and fully transparent
            // in the middle, so only the centre row stays fully visible.
            drawRect(rotaryColumnGradientBrush)
        }
    }
}

@Preview
@Composable
private fun DatePickerPreview() {
    // The context is captured outside the theme wrapper so the callback can show a Toast.
    val context = LocalContext.current

    TalroMexThemePreview {
        var configState by remember {
            mutableStateOf(
                DatePickerConfiguration(
                    date = LocalDate.of(2024, 5, 30),
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    maxDate = LocalDate.of(2026, 8, 10),
                    minDate = LocalDate.of(2021, 2, 5),
                ),
            )
        }
        // The callback copies the selected date into a new configuration. Because DatePicker
        // remembers its state keyed on the configuration, this resets the selection to that same
        // date. It then shows the date in a short Toast.
        DatePicker(
            onDateSelected = { selectedDate ->
                configState = configState.copy(date = selectedDate)
                Toast.makeText(context, "Selected time: $selectedDate", Toast.LENGTH_SHORT).show()
            },
            datePickerConfiguration = configState,
        )
    }
}
