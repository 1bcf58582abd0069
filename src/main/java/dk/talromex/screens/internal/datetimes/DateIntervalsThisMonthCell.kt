/*
 * Renders a fixed title with the given date interval as a subtitle beneath it. The interval
 * becomes text through toPresentationString, using the cell's time zone together with the
 * formatting size and locale stored in contents.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import java.time.ZoneId
import androidx.compose.foundation.layout.ColumnScope

private class DateIntervalsThisMonthCell(
    private val interval: BackendDateInterval,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents,
) {

    @Composable
    fun ColumnScope.Content() {
        Title(text = "This month this year date interval")
        // The interval arrives ready-made, so this cell computes no bounds and only chooses how
        // they are formatted.
        Subtitle(
            text = interval.toPresentationString(
                timeZone = timeZone,
                formattingSize = contents.formattingSize,
                locale = contents.locale,
            )
        )
    }
}
