/*
 * Shows a three-column date picker for day, month and year whose choices are limited to a
 * configured minimum and maximum date, and reports each settled selection through onDateSelected.
 * The selected date is local Compose state. Each column's callback replaces one field of it and
 * then runs validateDateSelection, which clamps the date into range and calls back. Each
 * recomposition rebuilds the year, month and day lists from the current selection, so only values
 * that can still be reached are offered. A packed ConstraintLayout chain places the columns, with
 * fixed marker bars and a fading overlay drawn over them, and a preview wires the picker to a
 * toast.
 */
package dk.talromex.screens.composables

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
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
import androidx.compose.foundation.lazy.rememberLazyListState
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.Formatters
import java.time.LocalDate
import java.time.Month
import java.time.Year
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

@Suppress("LongMethod")
@Composable
fun DatePicker(
    onDateSelected: (LocalDate) -> Unit,
    datePickerConfiguration: DatePickerConfiguration
) {
    val dateAndTimeLocale = datePickerConfiguration.dateAndTimeLocale
    // All three formatters come from the same locale entry, so the day, month and year labels
    // share one locale.
    val dayOfMonthFormatter = Formatters.get(dateAndTimeLocale).dayFormatter
    val monthFormatter = Formatters.get(dateAndTimeLocale).monthFormatter
    val yearFormatter = Formatters.get(dateAndTimeLocale).yearFormatter

    // Only the day and month states are read by validateDateSelection, so a year scroll that is
    // still running does not hold back clamping.
    val dayFieldLazyListState = rememberLazyListState()
    val monthFieldLazyListState = rememberLazyListState()
    val yearFieldLazyListState = rememberLazyListState()

    // Keyed on the configuration, so when a configuration unequal to the previous one is passed
    // in, such as the preview's copy carrying the chosen date, the selection restarts from that
    // configuration's date.
    var selectedDate by remember(datePickerConfiguration) {
        mutableStateOf(datePickerConfiguration.date)
    }

    // Clamps the selection into the allowed range once the day and month columns have settled
    val validateDateSelection: () -> Unit = {
        if (
            !dayFieldLazyListState.isScrollInProgress &&
            !monthFieldLazyListState.isScrollInProgress
        ) {
            // coerceIn throws IllegalArgumentException when the lower bound exceeds the upper
            // bound, so with minDate after maxDate the selection is kept as it is.
            val coercedDate = if (datePickerConfiguration.minDate > datePickerConfiguration.maxDate) {
                selectedDate
            } else {
                // For example, with minDate 2021-02-05, moving the year of 2022-01-03 to 2021
                // gives 2021-01-03, and this clamps it up to 2021-02-05.
                selectedDate.coerceIn(
                    datePickerConfiguration.minDate,
                    datePickerConfiguration.maxDate,
                )
            }
            // The state is only written when clamping changed the date, which avoids an extra
            // state write when the value is already in range.
            if (coercedDate != selectedDate) {
                selectedDate = coercedDate
            }
            // The callback fires only when neither the day nor the month column is scrolling, so
            // intermediate values passed during a running day or month scroll can be skipped.
            onDateSelected(selectedDate)
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.spacing4)
            .wrapContentHeight()
    ) {
        val (
            dayOfMonthFieldRotaryColumnRef,
            dayMonthSpacerRef,
            monthFieldRotaryColumnRef,
            monthYearSpacerRef,
            yearFieldRotaryColumnRef,
        ) = createRefs()

        // The packed chain keeps day, spacer, month, spacer and year together in that order, even
        // though the year column is declared first below.
        createHorizontalChain(
            dayOfMonthFieldRotaryColumnRef,
            dayMonthSpacerRef,
            monthFieldRotaryColumnRef,
            monthYearSpacerRef,
            yearFieldRotaryColumnRef,
            chainStyle = ChainStyle.Packed,
        )

        // The grey-40 colour is chosen by the columns' colour lambdas only when minDate is after
        // maxDate, which marks the whole picker as having no valid range.
        val disabledDateFieldValueColor = TalroMexTheme.colors.foregroundGray40
        val enabledDateFieldValueColor = TalroMexTheme.colors.foregroundGray100

        val minYear = datePickerConfiguration.minDate.year
        // Raising maxYear to at least minYear keeps the range non-empty, so an inverted
        // configuration still yields a one-entry year list.
        val maxYear = datePickerConfiguration.maxDate.year.coerceAtLeast(minYear)

        val years = (minYear..maxYear).toList()

        // The arguments are passed by position: list state, value callback, current value,
        // candidate values, colour lambda, label formatter and layout modifier.
        DateTimeFieldRotaryColumn(
            yearFieldLazyListState,
            {
                // java.time moves a 29 February to 28 February when the new year is not a leap
                // year, so withYear here never throws.
                selectedDate = selectedDate.withYear(it)
                validateDateSelection()
            },
            selectedDate.year,
            years,
            {
                if (datePickerConfiguration.minDate > datePickerConfiguration.maxDate) disabledDateFieldValueColor
                else enabledDateFieldValueColor
            },
            { yearFormatter.format(Year.of(it)) },
            Modifier.constrainAs(yearFieldRotaryColumnRef) {
                end.linkTo(parent.end)
            },
        )

        Spacer(
            Modifier
                .constrainAs(monthYearSpacerRef) {
                    linkTo(top = parent.top, bottom = parent.bottom)
                }
                .width(SpacingTokens.spacing4)
        )

        // The months start at the minimum month only when the selection is in minDate's year. For
        // example, with minDate 2021-02-05 and maxDate 2026-08-10, the year 2021 gives months 2 to
        // 12 and the year 2026 gives 1 to 8.
        val minMonth = if (selectedDate.year == datePickerConfiguration.minDate.year)
            datePickerConfiguration.minDate.monthValue
        else 1

        // coerceAtLeast stops an inverted range when both dates fall in one year with the max
        // month before the min month; the list then holds just minMonth.
        val maxMonth = (if (selectedDate.year == datePickerConfiguration.maxDate.year)
            datePickerConfiguration.maxDate.monthValue
        else 12).coerceAtLeast(minMonth)

        val months = (minMonth .. maxMonth).toList()

        DateTimeFieldRotaryColumn(
            monthFieldLazyListState,
            {
                // withMonth clamps the day to the new month's length, so 2024-01-31 moved to month
                // 2 becomes 2024-02-29 before validation.
                selectedDate = selectedDate.withMonth(it)
                validateDateSelection()
            },
            selectedDate.monthValue,
            months,
            {
                if (datePickerConfiguration.minDate > datePickerConfiguration.maxDate) disabledDateFieldValueColor
                else enabledDateFieldValueColor
            },
            { monthFormatter.format(Month.of(it)) },
            Modifier.constrainAs(monthFieldRotaryColumnRef) {
                linkTo(start = dayMonthSpacerRef.end, end = monthYearSpacerRef.start)
            },
        )

        Spacer(
            Modifier
                .constrainAs(dayMonthSpacerRef) {
                    linkTo(top = parent.top, bottom = parent.bottom)
                }
                .width(SpacingTokens.spacing4)
        )

        // The days start at minDate's day only when the selection shares minDate's year and month;
        // otherwise they start at 1.
        val minDayOfMonth = with(DateAndTimeConversionExtensions) {
            if (selectedDate.toYearMonth() == datePickerConfiguration.minDate.toYearMonth())
                datePickerConfiguration.minDate.dayOfMonth
            else 1
        }

        // The upper bound is maxDate's day inside maxDate's month, otherwise the real month
        // length. For example, a selection in August 2026 with maxDate 2026-08-10 gives days 1 to
        // 10.
        val maxDayOfMonth = with(DateAndTimeConversionExtensions) {
            (if (selectedDate.toYearMonth() == datePickerConfiguration.maxDate.toYearMonth())
                datePickerConfiguration.maxDate.dayOfMonth
            else selectedDate.lengthOfMonth()).coerceAtLeast(minDayOfMonth)
        }

        val daysOfMonth = (minDayOfMonth ..maxDayOfMonth).toList()

        DateTimeFieldRotaryColumn(
            dayFieldLazyListState,
            {
                // Every offered day lies within the selected month's length, so withDayOfMonth
                // gets only valid days here.
                selectedDate = selectedDate.withDayOfMonth(it)
                validateDateSelection()
            },
            selectedDate.dayOfMonth,
            daysOfMonth,
            {
                // The day label formats a full date built from the selection rather than a bare
                // number, so the formatter can use the month and year.
                if (datePickerConfiguration.minDate > datePickerConfiguration.maxDate) disabledDateFieldValueColor
                else enabledDateFieldValueColor
            },
            { dayOfMonthFormatter.format(selectedDate.withDayOfMonth(it)) },
            Modifier.constrainAs(dayOfMonthFieldRotaryColumnRef) {
                start.linkTo(parent.start)
            },
        )

        // Static Dash Markers
        Box(
            Modifier
                .constrainAs(createRef()) {
                    // Each of the six 80×2 dp bars lines up with a column's start and sits 56 dp
                    // in from the top or the bottom. Because the background comes after the
                    // padding, only the 2 dp strip is coloured.
                    start.linkTo(dayOfMonthFieldRotaryColumnRef.start)
                    top.linkTo(parent.top)
                }
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60)
        )
        Box(
            Modifier
                .constrainAs(createRef()) {
                    start.linkTo(monthFieldRotaryColumnRef.start)
                    top.linkTo(parent.top)
                }
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60)
        )
        Box(
            Modifier
                .constrainAs(createRef()) {
                    start.linkTo(yearFieldRotaryColumnRef.start)
                    top.linkTo(parent.top)
                }
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60)
        )
        Box(
            Modifier
                .constrainAs(createRef()) {
                    start.linkTo(dayOfMonthFieldRotaryColumnRef.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60)
        )
        Box(
            Modifier
                .constrainAs(createRef()) {
                    start.linkTo(monthFieldRotaryColumnRef.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60)
        )
        Box(
            Modifier
                .constrainAs(createRef()) {
                    start.linkTo(yearFieldRotaryColumnRef.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60)
        )

        // The brush is half-opaque white at the top and bottom and transparent in the middle, so
        // the outer rows of the columns appear faded.
        val rotaryColumnGradientBrush = Brush.verticalGradient(
            listOf(Color(0x80FFFFFF), Color(0x00FFFFFF), Color(0x80FFFFFF))
        )
        val rotaryColumnGradientRef = createRef()
        // The Canvas is declared after the columns and bars, so it is drawn over them, spanning
        // from the day column's start to the year column's end.
        Canvas(
            Modifier.constrainAs(rotaryColumnGradientRef) {
                linkTo(
                    start = dayOfMonthFieldRotaryColumnRef.start,
                    top = parent.top,
                    end = yearFieldRotaryColumnRef.end,
                    bottom = parent.bottom,
                )
                // fillToConstraints makes the canvas exactly as wide and tall as the area its
                // links define.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        ) {
            drawRect(brush = rotaryColumnGradientBrush)
        }

    } // ConstraintLayout

}

@Preview
@Composable
private fun DatePickerPreview() {
    val context = LocalContext.current
    TalroMexThemePreview {
        // The configuration is held in state so the selection callback can replace it with a copy,
        // which in turn re-keys the picker's remembered date.
        var configuration by remember {
            // Locally declare locale from default
            val locale = DateAndTimeLocale.default
            mutableStateOf(
                DatePickerConfiguration(
                    LocalDate.of(2024, 5, 30),
                    locale,
                    LocalDate.of(2026, 8, 10),
                    LocalDate.of(2021, 2, 5),
                )
            )
        }
        // Each reported date is written back into the configuration and shown in a short toast.
        DatePicker(
            onDateSelected = { selectedDate ->
                configuration = configuration.copy(date = selectedDate)
                Toast.makeText(context, "Selected time: $selectedDate", Toast.LENGTH_SHORT).show()
            },
            datePickerConfiguration = configuration
        )
    }
}
