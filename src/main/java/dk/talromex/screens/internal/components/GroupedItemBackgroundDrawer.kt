/*
 * Fills the whole DrawScope with innerBackgroundColor, then runs onDrawBorder on the same scope so
 * the border lands over the fill.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_PARAMETER")
internal class GroupedItemBackgroundDrawer(
    private val innerBackgroundColor: Color,
    private val onDrawBorder: (DrawScope) -> Unit,
) : (DrawScope) -> Unit {
    /**
     * The lambda runs at once and ends in Unit, so invoke returns Unit.
     */
    override fun invoke(drawBehind: DrawScope) = { drawBehind: DrawScope ->
        drawBehind.drawRect(
            color = innerBackgroundColor,
            size = drawBehind.size,
        )
        onDrawBorder(drawBehind)
        Unit
    }.invoke(drawBehind)
}
