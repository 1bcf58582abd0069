/*
 * Provides a Column slot that stacks the fixed "Standalone title" Title over the "Standalone
 * subtitle" Subtitle; swapping the two calls would swap their vertical order.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object StandaloneCellLabels {
    val content: @Composable ColumnScope.() -> Unit = {
        Title("Standalone title")
        Subtitle("Standalone subtitle")
    }
}
