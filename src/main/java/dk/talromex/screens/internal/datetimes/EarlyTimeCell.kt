/*
 * Shows a titled row with the fixed early time 01:24, formatted by toPresentationString using the
 * formatting size and locale taken from the screen contents.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import java.time.LocalTime

@Composable
private fun EarlyTimeCell(
    contents: ShowcaseDateTimesScreenContents
) {
    Title("Time early")
    val time = LocalTime.of(1, 24)
    Subtitle(time.toPresentationString(
        contents.formattingSize,
        contents.locale))
}
