/*
 * Emits the flows row's labels; through the ColumnScope receiver the title sits above the subtitle
 * in the calling Column.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.FlowsCellLabels() {
    Title(text = "Flows")
    Subtitle(text = "Opens some of our flows for testing")
}
