/*
 * Defines the design system's corner shapes: fixed shapes for common surfaces plus two factories
 * for radii chosen at the call site. DEFAULT holds the preset values.
 */
package dk.talromex.components.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public data class Shapes(
    public val bottomSheet: CornerBasedShape,
    public val circle: CornerBasedShape,
    public val default: CornerBasedShape,
    public val inner: CornerBasedShape,
    public val none: CornerBasedShape,
    public val outer: CornerBasedShape,
    public val custom: (borderRadius: Dp) -> CornerBasedShape,
    public val all: (
        topStart: Dp,
        topEnd: Dp,
        bottomEnd: Dp,
        bottomStart: Dp,
    ) -> CornerBasedShape,
) {
    public companion object {
        /**
         * Only the top two corners of bottomSheet are rounded at 16 dp, because the other corners
         * default to zero. The circle shape uses a 50 percent radius, which gives a pill or circle
         * at any size.
         */
        public val DEFAULT: Shapes = Shapes(
            bottomSheet = RoundedCornerShape(16.dp, 16.dp),
            circle = RoundedCornerShape(50),
            default = RoundedCornerShape(16.dp),
            inner = RoundedCornerShape(12.dp),
            none = RoundedCornerShape(0.dp),
            outer = RoundedCornerShape(24.dp),
            custom = { radius -> RoundedCornerShape(radius) },
            all = { topStart, topEnd, bottomEnd, bottomStart ->
                RoundedCornerShape(
                    topStart,
                    topEnd,
                    bottomEnd,
                    bottomStart
                )
            }
        )
    }
}
