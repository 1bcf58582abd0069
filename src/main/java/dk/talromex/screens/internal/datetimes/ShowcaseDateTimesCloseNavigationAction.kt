/*
 * Adds a close action to the top app bar's navigation area, using the close icon and the shared
 * localized close label.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ShowcaseDateTimesCloseNavigationAction(private val activity: ShowcaseDateTimesActivity) : @Composable (TopAppBarNavigationActionsScope) -> Unit {
    @Composable
    override fun invoke(scope: TopAppBarNavigationActionsScope) {
        // ScreenNavigationAction is resolved with the activity as an implicit receiver, so this
        // call needs that activity in scope.
        with(activity) {
            scope.ScreenNavigationAction(
                Assets.Navigation.TopBar.close,
                L10n.Shared.close
            )
        }
    }
}
