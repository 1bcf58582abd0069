/*
 * Fills the whole draw area with one color, then runs the supplied border drawer on the same
 * scope.
 */
package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("ktlint")
public class OutlinedGroupRowBackgroundDrawer(
    private val innerBackgroundColor: Color,
    private val onDrawBorder: (DrawScope) -> Unit
) : Function1<DrawScope, Unit> {
    public override operator fun invoke(drawScope: DrawScope): Unit {
        drawScope.drawRect(color = innerBackgroundColor, size = drawScope.size)
        // Called after the fill, so the border paints over the background instead of under it.
        onDrawBorder(drawScope)
    }
}
