/*
 * Holds two reusable composable lambdas. The second shows the first, a spinner given 10.dp, inside
 * a regular-style cell.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope

object `ComposableSingletons$ProgressKt` {
    /**
     * The ColumnScope receiver matches what Cell accepts as its content.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Spinner(
            modifier = Modifier,
            10.dp
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Cell(Cell.Style.Regular(), content = lambda_1)
    }
}
