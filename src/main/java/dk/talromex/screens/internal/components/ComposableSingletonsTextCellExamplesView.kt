/*
 * Keeps a single shared composable lambda that renders TextCellExamplesView with no arguments.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$TextCellExamplesViewKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        TextCellExamplesView()
    }
}
