/*
 * Shows a titled row with a date-time one year after the given day at the given time, formatted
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
private fun NextYearDateTimeCell(
    today: LocalDate,
    randomTime: LocalTime,
    timeZone: ZoneId,
    contents: ShowcaseDateTimesScreenContents
) {
    Title("Date+time next year")
    // plusYears keeps month and day, except that February 29 becomes February 28 when the
    // following year is not a leap year.
    val nextYear = today.plusYears(1)
    val nextYearDateTime = LocalizedDateTime.of(nextYear, randomTime)
    Subtitle(nextYearDateTime.toPresentationString(
        timeZone,
        contents.formattingSize,
        contents.locale))
}
