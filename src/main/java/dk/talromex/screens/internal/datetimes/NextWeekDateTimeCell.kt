/*
 * Shows a titled row with a date-time seven days after the given day at the given time, formatted
 * for the given time zone with the contents' formatting size and locale.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

@Composable
private fun NextWeekDateTimeCell(
    today: LocalDate,
    randomTime: LocalTime,
    timeZone: ZoneId,
    contents: ShowcaseDateTimesScreenContents
) {
    Title("Date+time next week")
    // plusDays carries over month and year ends, so the 28th of a 31-day month gives the 4th of
    // the next month.
    val nextWeek = today.plusDays(7)
    val nextWeekDateTime = LocalizedDateTime.of(nextWeek, randomTime)
    Subtitle(nextWeekDateTime.toPresentationString(
        timeZone,
        contents.formattingSize,
        contents.locale))
}
