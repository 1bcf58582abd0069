/*
 * Runs the supplied avatar menu composable as the top app bar's actions, with the given
 * TopAppBarActionsScope as its receiver.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

internal class TopAppBarActionsContent(
    private val avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
) {

    @Composable
    operator fun invoke(scope: TopAppBarActionsScope) {
        with(scope) {
            avatarMenuAction()
        }
    }
}
