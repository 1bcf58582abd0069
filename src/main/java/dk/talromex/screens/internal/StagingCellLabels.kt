/*
 * Emits the staging row's labels in the calling Column; it shows text only and switches no
 * environment by itself.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.StagingCellLabels() {
    Title(text = "Staging")
    Subtitle(text = "Test in a safe environment")
}
