/*
 * Formats the stored today value as a subtitle under a fixed title, calling toPresentationString
 * on a LocalDate as the next-week and next-year rows do.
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
 * Row showing today's date with no day offset, using the screen contents' formattingSize and
 * locale along with timeZone.
 */
internal class TodayDateCell(
    private val today: LocalDate,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cellScope: ColumnScope) {
        Title("Date today")
        Subtitle(
            with(DateAndTimeFormattingExtensions) {
                // The with block above brings this call into scope. The arguments go in the same
                // order as in the other date rows: time zone, formatting size, locale.
                today.toPresentationString(
                    timeZone,
                    contents.formattingSize,
                    contents.locale
                )
            }
        )
    }
}
