/*
 * Renders a fixed title and the supplied date interval as subtitle text beneath it. Formatting
 * goes through toPresentationString with the given time zone and with the formatting size and
 * locale that contents holds.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import java.time.ZoneId
import androidx.compose.foundation.layout.ColumnScope

private class DateIntervalsThisMonthWithTodayCell(
    private val interval: BackendDateInterval,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents,
) {

    @Composable
    fun ColumnScope.Content() {
        Title(text = "This month this year (with today) date interval")
        // The interval is passed in as is, so whether it includes today is decided by whoever
        // builds the cell, not checked here.
        Subtitle(
            text = interval.toPresentationString(
                timeZone = timeZone,
                formattingSize = contents.formattingSize,
                locale = contents.locale,
            )
        )
    }
}
