/*
 * Fills the whole DrawScope with innerBackgroundColor and then runs onDrawBorder, which matches
 * the onDrawInner lambda in OutlinedGroupRowContent.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class OutlinedGroupRowBackgroundDrawer(
    private val innerBackgroundColor: Color,
    private val onDrawBorder: (DrawScope) -> Unit,
) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawRect(
            color = innerBackgroundColor,
            size = drawBehind.size,
        )
        // Runs after the fill so the border is painted on top.
        onDrawBorder(drawBehind)
    }
}
