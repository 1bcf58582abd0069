/*
 * Fills the whole draw area with one fixed color, and can be passed wherever a DrawScope lambda is
 * expected.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class CardBackgroundDrawer(
    private val cardBackgroundColor: Color,
) : (DrawScope) -> Unit {

    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawRect(cardBackgroundColor, size = size)
        }
    }
}
