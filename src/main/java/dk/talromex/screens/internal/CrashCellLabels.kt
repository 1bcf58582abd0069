/*
 * Emits the crash row's title and subtitle; it only shows text and does not crash anything by
 * itself.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.CrashCellLabels() {
    Title(text = "Crash!")
    Subtitle(text = "Force crash the app")
}
