/*
 * Holds a Material 3 shape set and the composition local that delivers the custom Shapes.
 */
@file:JvmName("ShapesKt")

package dk.talromex.components.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes as MaterialShapes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Corner radii are capped at half of the shorter side, so 100 dp fully rounds anything up to 200
 * dp tall.
 */
public val ShapesM3System: MaterialShapes = MaterialShapes(
    extraLarge = RoundedCornerShape(100.dp),
    extraSmall = RoundedCornerShape(100.dp),
    large = RoundedCornerShape(100.dp),
    medium = RoundedCornerShape(100.dp),
    small = RoundedCornerShape(100.dp)
)

/**
 * Has no usable default: reading it without a provider throws IllegalStateException.
 */
public val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf {
    error("No Shapes provided")
}
