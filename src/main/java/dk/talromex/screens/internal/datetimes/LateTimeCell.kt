/*
 * Shows a titled row with the fixed late time 23:57, formatted by toPresentationString using the
 * formatting size and locale taken from the screen contents.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import java.time.LocalTime

@Composable
private fun LateTimeCell(
    contents: ShowcaseDateTimesScreenContents
) {
    Title("Time late")
    val time = LocalTime.of(23, 57)
    Subtitle(time.toPresentationString(
        contents.formattingSize,
        contents.locale))
}
