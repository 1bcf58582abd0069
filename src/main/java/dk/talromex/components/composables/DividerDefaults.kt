package dk.talromex.components.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults of the design-system dividers: a hairline in the separator color, and the scroll
 * distance over which a scroll-driven divider fades in.
 */
object DividerDefaults {
    val thickness: Dp = (0.5f).dp
    val visibilityThreshold: Dp = 32.dp
}
