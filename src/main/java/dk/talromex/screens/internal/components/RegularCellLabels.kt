/*
 * Provides a Column slot that puts the fixed "Regular title" Title above the "Regular subtitle"
 * Subtitle; the call order decides which appears on top.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object RegularCellLabels {
    val content: @Composable ColumnScope.() -> Unit = {
        Title("Regular title")
        Subtitle("Regular subtitle")
    }
}
