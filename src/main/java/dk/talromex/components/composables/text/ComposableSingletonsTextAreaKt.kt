/*
 * Holds two empty composable lambdas as shared instances that draw nothing when invoked.
 */
package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TextAreaKt` {
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}
}
