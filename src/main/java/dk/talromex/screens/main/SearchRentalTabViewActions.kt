/*
 * Lets the avatar menu lambda, declared with a TopAppBarActionsScope receiver, be called with that
 * scope passed as an ordinary argument.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

internal class SearchRentalTabViewActions(
    private val avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
) {

    @Composable
    operator fun invoke(topAppBar: TopAppBarActionsScope) {

        avatarMenuAction(topAppBar)
    }
}
