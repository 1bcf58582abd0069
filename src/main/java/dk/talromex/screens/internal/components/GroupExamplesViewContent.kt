/*
 * Stores the GroupExamplesView screen as a composable lambda value that can be passed around.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable

internal val groupExamplesViewContent: @Composable () -> Unit = {
    GroupExamplesView()
}
