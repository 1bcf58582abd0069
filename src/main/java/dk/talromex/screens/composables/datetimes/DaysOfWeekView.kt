/*
 * Shows a row of seven weekday labels ordered from the first day of the week for the given locale.
 * DaysOfWeekView works out that first day from the locale's week rules and places one
 * DayOfWeekCell per weekday. Each cell takes an equal share of the row width, is kept square, and
 * shows the short weekday name on a single line that is cut off with an ellipsis if it is too
 * long.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize

import java.time.DayOfWeek
import java.time.temporal.WeekFields

@Composable
internal fun DaysOfWeekView(
    dateAndTimeLocale: DateAndTimeLocale,
    modifier: Modifier = Modifier,
) {
    // Week rules come from the Java locale, so which day starts the week depends on the locale,
    // not on the device calendar.
    val weekFields = WeekFields.of(dateAndTimeLocale.javaLocale)
    // DayOfWeek values run from 1 for Monday to 7 for Sunday.
    val firstDayOfWeek = weekFields.firstDayOfWeek.value
    Row(
        modifier = modifier.padding(
            horizontal = SpacingTokens.spacing4,
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // With a Sunday start (7), index 0 gives ((0+6)%7)+1 = 7, which is Sunday, and index 1
        // gives ((1+6)%7)+1 = 1, which is Monday; with a Monday start (1), index 0 gives 1.
        repeat(7) { index ->
            // Rotate the week so it starts on the locale's first day of the week.
            DayOfWeekCell(
                dayOfWeek = DayOfWeek.of(((index + firstDayOfWeek - 1) % 7) + 1),
                dateAndTimeLocale = dateAndTimeLocale,
            )
        }
    }
}

@Composable
private fun RowScope.DayOfWeekCell(
    dayOfWeek: DayOfWeek,
    dateAndTimeLocale: DateAndTimeLocale,
) {
    // The weight and the 1:1 aspect ratio give all seven cells the same width and make each one
    // square.
    Box(
        modifier = Modifier
            .weight(1f)
            .aspectRatio(1f),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = with(DateAndTimeFormattingExtensions) {
                // SMALL is the short form of the weekday name for the given locale.
                dayOfWeek.toPresentationString(FormattingSize.SMALL, dateAndTimeLocale)
            },
            modifier =
            Modifier.padding(
                horizontal = SpacingTokens.spacing1,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SubtitleDefaults.style,
        )
    }
}
