/*
 * Groups three named borders, each a width and color that toBorderStroke turns into a Compose
 * BorderStroke for border modifiers.
 */
package dk.talromex.components.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

public data class Borders(
    val none: Border,
    val separator: Border,
    val interactive: Border
) {
    public data class Border(
        val width: Dp,
        val color: Color
    ) {
        public fun toBorderStroke(): BorderStroke = BorderStroke(width, color)
    }
}
