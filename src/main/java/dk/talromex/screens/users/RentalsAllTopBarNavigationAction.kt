/*
 * Draws the top bar's back navigation action with the back asset and the localized back content
 * description.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

@Suppress("FunctionNaming")
internal class RentalsAllTopBarNavigationAction(
    private val activity: RentalsAllActivity,
) {
    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) =
        with(activity) {
            scope.ScreenNavigationAction(
                asset = Assets.Navigation.TopBar.back,
                contentDescription = L10n.Shared.back,
            )
        }
}
