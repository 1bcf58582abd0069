/*
 * Renders, under a fixed title, a date+time interval lying on today's date one year ahead and
 * running from randomTimeEarly to randomTimeLate. It is formatted with the given time zone and
 * with the formatting size and locale from contents.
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

private class DateTimeIntervalsNextYearSingleDayCell(
    private val today: LocalDate,
    private val randomTimeEarly: LocalTime,
    private val randomTimeLate: LocalTime,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents
) {

    @Composable
    fun ColumnScope.Content() {
        Title(text = "Date+time interval next year (single day)")
        Subtitle(
            text = LocalizedDateTimeInterval(
                fromDateTime = LocalizedDateTime.of(today.plusYears(1), randomTimeEarly),
                toDateTime = LocalizedDateTime.of(today.plusYears(1), randomTimeLate),
            ).toPresentationString(
                timeZone = timeZone,
                formattingSize = contents.formattingSize,
                locale = contents.locale,
            )
        )
    }
}
