/*
 * Builds a date+time interval that starts a week ahead and covers several days, and renders it
 * under a fixed title. The start is today plus 7 days at randomTimeEarly and the end is today plus
 * 10 days at randomTimeLate. The interval is formatted with the given time zone and the formatting
 * size and locale from contents.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import androidx.compose.foundation.layout.ColumnScope

private class DateTimeIntervalsNextWeekMultiDayCell(
    private val today: LocalDate,
    private val randomTimeEarly: LocalTime,
    private val randomTimeLate: LocalTime,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents
) {

    @Composable
    fun ColumnScope.Content() {
        Title(text = "Date+time interval next week (multi-day)")
        Subtitle(
            text = LocalizedDateTimeInterval(
                fromDateTime = LocalizedDateTime.of(today.plusDays(7), randomTimeEarly),
                toDateTime = LocalizedDateTime.of(today.plusDays(10), randomTimeLate),
            ).toPresentationString(
                timeZone = timeZone,
                formattingSize = contents.formattingSize,
                locale = contents.locale,
            )
        )
    }
}
