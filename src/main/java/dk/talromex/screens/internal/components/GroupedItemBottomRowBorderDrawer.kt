/*
 * Draws the bottom-row border of an outlined group on a DrawScope, using a border, stroke width
 * and corner size that are fixed at construction.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.theme.Borders

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_PARAMETER")
internal class GroupedItemBottomRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    /**
     * The lambda runs at once on the same scope, so this is the same as calling the extension
     * directly.
     */
    override fun invoke(drawScope: DrawScope) = { drawScope: DrawScope -> drawScope.onDrawBorderOutlinedGroupBottomRow(
        border,
        borderWidthInPixels,
        cornerSizeInPixels,
    ) }.invoke(drawScope)
}
