/*
 * Renders a TopAppBar in a Column, reusing shared title and navigation-action lambdas.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@JvmField
internal val ComposableSingletonsTopAppBar10: @Composable () -> Unit = {
    Column {
        TopAppBar(
            title = `ComposableSingletons$TopAppBarKt`.lambda_6,
            navigationActions = `ComposableSingletons$TopAppBarKt`.lambda_7
        )
    }
}
