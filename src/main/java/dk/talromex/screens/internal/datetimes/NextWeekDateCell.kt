/*
 * Renders a fixed title over the date one week after today, formatted with the given time zone and
 * the screen contents' formatting size and locale.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import java.time.LocalDate
import java.time.ZoneId
import androidx.compose.foundation.layout.ColumnScope

/**
 * today is a constructor value, so an instance shows the same date on every recomposition.
 */
internal class NextWeekDateCell(
    private val today: LocalDate,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cellScope: ColumnScope) {
        Title("Date next week")
        // Built inside with(DateAndTimeFormattingExtensions) so that toPresentationString is in
        // scope for the shifted date.
        Subtitle(
            with(DateAndTimeFormattingExtensions) {
                // plusDays(7) lands on the same weekday one week later and may cross a month or
                // year boundary.
                today.plusDays(7)
                    .toPresentationString(timeZone, contents.formattingSize, contents.locale)
            }
        )
    }
}
