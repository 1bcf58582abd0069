/*
 * Emits the production row's labels; it only shows text and does not by itself change which data
 * is used.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.ProductionCellLabels() {
    Title(text = "Production")
    Subtitle(text = "Use the production data")
}
