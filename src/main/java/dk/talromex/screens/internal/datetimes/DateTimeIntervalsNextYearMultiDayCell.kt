/*
 * Renders a showcase cell with a fixed title and a subtitle showing a date-time interval one year
 * ahead of today. The interval starts at the early time and ends four days later at the late time.
 * It is formatted using the given zone and the size and locale from the screen contents.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import androidx.compose.foundation.layout.ColumnScope

internal class DateTimeIntervalsNextYearMultiDayCell(
    private val today: LocalDate,
    private val randomTimeEarly: LocalTime,
    private val randomTimeLate: LocalTime,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cellScope: ColumnScope) {
        Title("Date+time interval next year (multi-day)")
        Subtitle(
            with(DateAndTimeFormattingExtensions) {
                // Both ends are moved a year ahead of today and the end is four days after the
                // start, so the interval covers five calendar days. plusYears turns a 29 February
                // start into 28 February.
                LocalizedDateTimeInterval(
                    LocalizedDateTime.of(today.plusYears(1), randomTimeEarly),
                    LocalizedDateTime.of(today.plusYears(1).plusDays(4), randomTimeLate)
                ).toPresentationString(timeZone, contents.formattingSize, contents.locale)
            }
        )
    }
}
