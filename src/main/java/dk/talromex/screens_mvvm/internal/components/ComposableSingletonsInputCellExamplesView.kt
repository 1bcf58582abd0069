/*
 * Holds one composable block, created once and keyed by its own integer, that uses its
 * SectionTitleScope receiver to call Title with a fixed heading for the InputCell and TextLine
 * section.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.SectionTitleScope

internal object `ComposableSingletons$InputCellExamplesViewKt` {
    internal val lambda_1: @Composable SectionTitleScope.() -> Unit =
        composableLambdaInstance(
            key = -985533286,
            tracked = false,
            block = @Composable { scope: SectionTitleScope ->
                scope.Title("InputCell + TextLine")
            }
        ) as @Composable SectionTitleScope.() -> Unit
}
