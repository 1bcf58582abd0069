/*
 * Shows a titled row with a date-time one day after the given day at the given time, formatted for
 * the given time zone with the contents' formatting size and locale.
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
private fun TomorrowDateTimeCell(
    today: LocalDate,
    randomTime: LocalTime,
    timeZone: ZoneId,
    contents: ShowcaseDateTimesScreenContents
) {
    Title("Date+time tomorrow")
    // On a month's last day this yields the first of the next month, and on the year's last day
    // the first of the next year.
    val tomorrow = today.plusDays(1)
    val tomorrowDateTime = LocalizedDateTime.of(tomorrow, randomTime)
    Subtitle(tomorrowDateTime.toPresentationString(
        timeZone,
        contents.formattingSize,
        contents.locale))
}
