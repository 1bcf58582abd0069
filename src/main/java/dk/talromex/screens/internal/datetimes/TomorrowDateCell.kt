/*
 * Renders a showcase cell titled for tomorrow's date. Its subtitle formats the day after the given
 * today, using the time zone plus the formatting size and locale from the screen contents.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import java.time.LocalDate
import java.time.ZoneId
import androidx.compose.foundation.layout.ColumnScope

internal class TomorrowDateCell(
    private val today: LocalDate,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cellScope: ColumnScope) {
        Title("Date tomorrow")
        Subtitle(
            with(DateAndTimeFormattingExtensions) {
                // plusDays(1) rolls over month and year ends, so the last day of December becomes
                // the first of January in the next year.
                today.plusDays(1)
                    .toPresentationString(timeZone, contents.formattingSize, contents.locale)
            }
        )
    }
}
