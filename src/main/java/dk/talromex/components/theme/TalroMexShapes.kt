/*
 * Bundles five named corner shapes into one value so a theme can pass or copy them together, and
 * DEFAULT supplies the standard set.
 */
package dk.talromex.components.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

data class TalroMexShapes(
    val circle: Shape,
    val default: Shape,
    val inner: Shape,
    val none: Shape,
    val outer: Shape
) {
    companion object {
        /**
         * circle uses RoundedCornerShape(50), a percentage of the shorter side, so a square
         * becomes round; the others use fixed dp radii, and none gives square corners.
         */
        val DEFAULT = TalroMexShapes(
            circle = RoundedCornerShape(50),
            default = RoundedCornerShape(16.dp),
            inner = RoundedCornerShape(12.dp),
            none = RoundedCornerShape(0.dp),
            outer = RoundedCornerShape(20.dp)
        )
    }
}
