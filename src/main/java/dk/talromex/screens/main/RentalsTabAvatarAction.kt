/*
 * Places the activity's avatar action in the rentals tab's top bar, holding the activity so each
 * call reuses it.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

internal class RentalsTabAvatarAction(private val activity: MainActivity) {
    @Composable
    operator fun invoke(scope: TopAppBarActionsScope) = with(scope) {
        activity.AvatarAction()
    }
}
