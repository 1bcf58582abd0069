/*
 * Keeps a single shared composable lambda that renders NoticeCellExamplesView with no arguments.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$NoticeCellExamplesViewKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        NoticeCellExamplesView()
    }
}
