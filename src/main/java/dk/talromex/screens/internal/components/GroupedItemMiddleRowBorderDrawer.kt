/*
 * Draws the middle-row border of an outlined group on a DrawScope, using a border and a stroke
 * width in pixels but no corner size.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.theme.Borders

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_PARAMETER")
internal class GroupedItemMiddleRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
) : (DrawScope) -> Unit {
    /**
     * The lambda runs at once on the same scope.
     */
    override fun invoke(drawScope: DrawScope) = { drawScope: DrawScope -> drawScope.onDrawBorderOutlinedGroupMiddleRow(
        border,
        borderWidthInPixels,
    ) }.invoke(drawScope)
}
