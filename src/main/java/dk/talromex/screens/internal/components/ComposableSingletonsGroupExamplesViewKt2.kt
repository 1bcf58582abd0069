package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable

/**
 * Draws the whole GroupExamplesView and passes it no arguments.
 */
internal val ComposableSingletonsGroupExamplesViewKt2: @Composable () -> Unit = {
    GroupExamplesView()
}
