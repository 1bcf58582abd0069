/*
 * Shows a titled row for an interval from an early start time to a late end time, formatted by the
 * interval's toPresentationString with the contents' size and locale.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import java.time.LocalTime

@Composable
private fun MixedTimeIntervalCell(
    earlyTime1: LocalTime,
    lateTime2: LocalTime,
    contents: ShowcaseDateTimesScreenContents
) {
    Title("Time interval mixed")
    // apply makes the new interval the receiver, so the unqualified toPresentationString call
    // below formats it.
    BackendTimeInterval(earlyTime1, lateTime2).apply {
        Subtitle(toPresentationString(
            contents.formattingSize,
            contents.locale))
    }
}
