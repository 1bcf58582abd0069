/*
 * Draws the stream screen's close action in the top app bar, using the close icon and localized
 * label.
 */
package dk.talromex.screens.stream

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

class TopAppBarNavigationContent(private val activity: StreamActivity) {

    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) {
        // with(activity) makes the activity an implicit receiver for the ScreenNavigationAction
        // call made on the scope.
        with(activity) {
            scope.ScreenNavigationAction(
                Assets.Navigation.TopBar.close,
                L10n.Shared.close
            )
        }
    }
}
