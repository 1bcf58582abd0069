/*
 * Renders, under a fixed title, a date+time interval whose two ends share one date, a week from
 * today, and run from randomTimeEarly to randomTimeLate. The interval is a new value built on each
 * recomposition. It is formatted with the given time zone and the formatting size and locale held
 * by contents.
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

private class DateTimeIntervalsNextWeekSingleDayCell(
    private val today: LocalDate,
    private val randomTimeEarly: LocalTime,
    private val randomTimeLate: LocalTime,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents
) {

    @Composable
    fun ColumnScope.Content() {
        Title(text = "Date+time interval next week (single day)")
        Subtitle(
            text = LocalizedDateTimeInterval(
                fromDateTime = LocalizedDateTime.of(today.plusDays(7), randomTimeEarly),
                toDateTime = LocalizedDateTime.of(today.plusDays(7), randomTimeLate),
            ).toPresentationString(
                timeZone = timeZone,
                formattingSize = contents.formattingSize,
                locale = contents.locale,
            )
        )
    }
}
