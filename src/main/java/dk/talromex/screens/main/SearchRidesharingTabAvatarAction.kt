/*
 * Renders the activity's avatar action in the search-ridesharing tab's top bar, calling it inside
 * the given actions scope.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope

internal class SearchRidesharingTabAvatarAction(private val activity: MainActivity) {
    @Composable
    operator fun invoke(scope: TopAppBarActionsScope) = with(scope) {
        activity.AvatarAction()
    }
}
