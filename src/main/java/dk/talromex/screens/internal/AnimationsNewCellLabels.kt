/*
 * Emits the new-animations row's title and subtitle, in that order, stacked inside whichever
 * Column calls it.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.AnimationsNewCellLabels() {
    Title(text = "Animations (New)")
    Subtitle(text = "All UI animations that are used in the app")
}
