/*
 * Holds one shared no-argument composable whose body gets a connection from
 * rememberTalroMexTopAppBarNestedScrollConnection and hands it straight to TextCellExamplesView as
 * that view's only argument.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection

internal object `ComposableSingletons$TextCellExamplesViewKt` {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            key = -985532495,
            tracked = false,
            block = @Composable {
                val scrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                TextCellExamplesView(scrollConnection)
            }
        ) as @Composable () -> Unit
}
