/*
 * Draws the border of an outlined group that holds a single row on a DrawScope.
 * OutlinedGroupRowContent makes the same call when groupItems has one element.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupSingleRow
import dk.talromex.components.theme.Borders

internal class OutlinedGroupSingleRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = drawScope.onDrawBorderOutlinedGroupSingleRow(
        border,
        borderWidthInPixels,
        cornerSizeInPixels,
    )
}
