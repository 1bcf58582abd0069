package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

/**
 * Subtitle matches AnimationsNewCellLabels' text, so only the title tells these rows apart.
 */
@Composable
fun ColumnScope.AnimationsOldCellLabels() {
    Title(text = "Animations (Old)")
    Subtitle(text = "All UI animations that are used in the app")
}
