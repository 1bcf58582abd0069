/*
 * Provides a Column slot that places a fixed "Card 1 title" Title above a "Card 1 subtitle"
 * Subtitle, and the order of the two calls sets their vertical order.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object FirstCardCellLabels {
    val content: @Composable ColumnScope.() -> Unit = {
        Title("Card 1 title")
        Subtitle("Card 1 subtitle")
    }
}
