/*
 * Combines the stored date and time into one LocalizedDateTime and formats it as the subtitle
 * under a fixed title, using the given time zone and the screen contents' formatting size and
 * locale.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import androidx.compose.foundation.layout.ColumnScope

/**
 * Row pairing today with the randomTime given at construction. The shown time stays the same on
 * every recomposition of this instance.
 */
internal class TodayDateTimeCell(
    private val today: LocalDate,
    private val randomTime: LocalTime,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cellScope: ColumnScope) {
        Title("Date+time today")
        Subtitle(
            with(DateAndTimeFormattingExtensions) {
                // The receiver here is a LocalizedDateTime, not the LocalDate that the date-only
                // rows format. The call still takes the same three arguments.
                LocalizedDateTime.of(today, randomTime)
                    .toPresentationString(timeZone, contents.formattingSize, contents.locale)
            }
        )
    }
}
