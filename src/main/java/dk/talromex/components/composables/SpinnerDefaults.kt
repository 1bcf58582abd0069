/*
 * Holds fixed dp sizes for a spinner and its smaller icon.
 */
package dk.talromex.components.composables

import androidx.compose.ui.unit.dp

object SpinnerDefaults {
    val size = 10.dp
    val iconSize = 6.dp
}
