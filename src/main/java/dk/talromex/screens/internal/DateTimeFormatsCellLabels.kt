/*
 * Shows the date and time formats row as two fixed strings in a column, with the title first and
 * the subtitle beneath it.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

/**
 * The "+" is literal display text, not string concatenation.
 */
@Composable
fun ColumnScope.DateTimeFormatsCellLabels() {
    Title(text = "Date+time formats")
    // Because it is emitted second, the subtitle renders below the title.
    Subtitle(text = "All date+time formats that are used in the app")
}
