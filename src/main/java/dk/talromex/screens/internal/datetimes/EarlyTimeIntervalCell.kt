/*
 * Shows a titled row for an interval built from two caller-supplied times, formatted by the
 * interval's toPresentationString with the contents' formatting size and locale.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import java.time.LocalTime

@Composable
private fun EarlyTimeIntervalCell(
    earlyTime1: LocalTime,
    earlyTime2: LocalTime,
    contents: ShowcaseDateTimesScreenContents
) {
    Title("Time interval early")
    // apply makes the new interval the receiver, so the unqualified toPresentationString call
    // below formats it.
    BackendTimeInterval(earlyTime1, earlyTime2).apply {
        Subtitle(toPresentationString(
            contents.formattingSize,
            contents.locale))
    }
}
