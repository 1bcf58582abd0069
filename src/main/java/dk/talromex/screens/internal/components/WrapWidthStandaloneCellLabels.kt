/*
 * Provides a Column slot that stacks a fixed "Standalone title (wrap width)" Title above the
 * matching Subtitle; the call order sets which appears first.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object WrapWidthStandaloneCellLabels {
    val content: @Composable ColumnScope.() -> Unit = {
        Title("Standalone title (wrap width)")
        Subtitle("Standalone subtitle (wrap width)")
    }
}
