/*
 * Holds two empty composable lambdas with a J_2 receiver; invoking either draws nothing.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import o0.J_2

object `ComposableSingletons$SectionTitleKt` {
    internal val lambda_1: @Composable J_2.() -> Unit = {}

    internal val lambda_2: @Composable J_2.() -> Unit = {}
}
