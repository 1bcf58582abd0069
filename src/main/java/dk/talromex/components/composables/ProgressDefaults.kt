/*
 * Supplies the default bar height Progress uses when none is passed.
 */
package dk.talromex.components.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object ProgressDefaults {
    public val height: Dp = 12.dp
}
