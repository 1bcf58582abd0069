/*
 * Holds one fixed lambda that renders a TextFooterCell whose text is "TextFooterCell".
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable

object `ComposableSingletons$TextFooterCellKt` {
    internal val lambda_1: @Composable () -> Unit = {
        TextFooterCell(text = "TextFooterCell")
    }
}
