/*
 * Holds one shared composable lambda that draws four Progress bars of 200 by 24 dp at the values
 * 0.0, 0.2, 0.5 and 1.0.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope

internal object `ComposableSingletons$ProgressKt` {
    /**
     * The ColumnScope receiver means a caller such as a Column must invoke it, and that caller
     * stacks the four bars vertically.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Progress(0.0, Modifier.size(200.dp, 24.dp))
        Progress(0.2, Modifier.size(200.dp, 24.dp))
        Progress(0.5, Modifier.size(200.dp, 24.dp))
        Progress(1.0, Modifier.size(200.dp, 24.dp))
    }
}
