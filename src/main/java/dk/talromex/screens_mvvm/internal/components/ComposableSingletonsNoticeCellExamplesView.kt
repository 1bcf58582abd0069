/*
 * Holds one shared no-argument composable that, each time it is composed, gets a connection from
 * rememberTalroMexTopAppBarNestedScrollConnection and passes it as the sole argument to
 * NoticeCellExamplesView.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection

internal object `ComposableSingletons$NoticeCellExamplesViewKt` {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            key = -985531466,
            tracked = false,
            block = @Composable {
                val scrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                NoticeCellExamplesView(scrollConnection)
            }
        ) as @Composable () -> Unit
}
