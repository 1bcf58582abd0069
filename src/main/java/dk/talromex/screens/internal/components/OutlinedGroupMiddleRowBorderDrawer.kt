/*
 * Draws the middle-row border of an outlined group on a DrawScope. Like the middle-row lambda in
 * OutlinedGroupRowContent, it takes no corner size.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.theme.Borders

internal class OutlinedGroupMiddleRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = drawScope.onDrawBorderOutlinedGroupMiddleRow(
        border,
        borderWidthInPixels,
    )
}
