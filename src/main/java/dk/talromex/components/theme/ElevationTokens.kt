/*
 * Fixed elevation steps of 0, 1, 2, 4 and 8 dp; from elevation3 on, the dp value doubles instead
 * of matching the step number.
 */
package dk.talromex.components.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object ElevationTokens {
    public val elevation0: Dp = 0.dp
    public val elevation1: Dp = 1.dp
    public val elevation2: Dp = 2.dp
    public val elevation3: Dp = 4.dp
    public val elevation4: Dp = 8.dp
}
