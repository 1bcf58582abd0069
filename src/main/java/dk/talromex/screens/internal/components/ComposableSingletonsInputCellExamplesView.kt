/*
 * Holds five composable lambdas as shared values that can be reused. Each one has an empty body,
 * so calling any of them draws nothing.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

object `ComposableSingletons$InputCellExamplesViewKt` {
    /**
     * Unlike the other four, this one needs a BoxScope receiver.
     */
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {}

    internal val `lambda-2`: @Composable () -> Unit = {}

    internal val `lambda-3`: @Composable () -> Unit = {}

    internal val `lambda-4`: @Composable () -> Unit = {}

    internal val `lambda-5`: @Composable () -> Unit = {}
}
