package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

/**
 * Must be called with a ColumnScope receiver, like the other labelled rows.
 */
@Composable
fun ColumnScope.ComponentsOldCellLabels() {
    Title(text = "Components (Old)")
    Subtitle(text = "All old UI components on our design system")
}
