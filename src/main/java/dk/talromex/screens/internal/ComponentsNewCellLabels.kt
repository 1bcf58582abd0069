/*
 * Emits the new-components row's labels, title first and then subtitle; the ColumnScope receiver
 * means only a Column's content can call it.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.ComponentsNewCellLabels() {
    Title(text = "Components (New)")
    Subtitle(text = "All new UI components on our design system")
}
