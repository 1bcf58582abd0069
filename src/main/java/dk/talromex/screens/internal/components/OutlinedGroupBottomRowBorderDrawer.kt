/*
 * Draws the bottom-row border of an outlined group on a DrawScope. OutlinedGroupRowContent makes
 * the same call for the row at groupItems.lastIndex.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.theme.Borders

internal class OutlinedGroupBottomRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = drawScope.onDrawBorderOutlinedGroupBottomRow(
        border,
        borderWidthInPixels,
        cornerSizeInPixels,
    )
}
