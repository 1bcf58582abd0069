/*
 * Packs a call to onDrawBorderOutlinedGroupSingleRow into a (DrawScope) -> Unit value, with the
 * border, width and corner size fixed when the object is built.
 */
package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.theme.Borders

@Suppress("ktlint")
public class OutlinedGroupSingleRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float
) : Function1<DrawScope, Unit> {
    public override operator fun invoke(drawScope: DrawScope): Unit {
        // Each draw passes the same stored values, unchanged since construction.
        drawScope.onDrawBorderOutlinedGroupSingleRow(
                border, borderWidthInPixels, cornerSizeInPixels)
    }
}
