/*
 * Renders a fixed title and, under it, the supplied date interval as subtitle text. The text comes
 * from toPresentationString with the cell's time zone plus the formatting size and locale carried
 * by contents, so a change to either setting changes the subtitle.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import java.time.ZoneId
import androidx.compose.foundation.layout.ColumnScope

private class DateIntervalsThisMonthNextYearCell(
    private val interval: BackendDateInterval,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents,
) {

    @Composable
    fun ColumnScope.Content() {
        Title(text = "This month next year date interval")
        // The interval's bounds come from the caller, and nothing here shifts them to next year.
        Subtitle(
            text = interval.toPresentationString(
                timeZone = timeZone,
                formattingSize = contents.formattingSize,
                locale = contents.locale,
            )
        )
    }
}
