/*
 * Packs onDrawBorderOutlinedGroupMiddleRow into a (DrawScope) -> Unit value with a fixed border
 * and pixel width; unlike the top, bottom and single row drawers, it takes no corner size.
 */
package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.theme.Borders

@Suppress("ktlint")
public class OutlinedGroupMiddleRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float
) : Function1<DrawScope, Unit> {
    public override operator fun invoke(drawScope: DrawScope): Unit {
        drawScope.onDrawBorderOutlinedGroupMiddleRow(
                border, borderWidthInPixels)
    }
}
