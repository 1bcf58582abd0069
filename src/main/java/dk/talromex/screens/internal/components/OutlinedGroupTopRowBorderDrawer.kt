/*
 * Draws the top-row border of an outlined group on a DrawScope. OutlinedGroupRowContent makes the
 * same call for index 0 of a group with more than one row.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupTopRow
import dk.talromex.components.theme.Borders

internal class OutlinedGroupTopRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = drawScope.onDrawBorderOutlinedGroupTopRow(
        border,
        borderWidthInPixels,
        cornerSizeInPixels,
    )
}
