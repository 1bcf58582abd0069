/*
 * Navigation slot for the top app bar that shows the back icon with the shared localized back
 * label.
 */
package dk.talromex.screens.internal.flows

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class InternalFlowsBackNavigationAction(
    private val activity: InternalFlowsActivity,
) : @Composable (TopAppBarNavigationActionsScope) -> Unit {
    @Composable
    override fun invoke(topAppBar: TopAppBarNavigationActionsScope) {
        // ScreenNavigationAction is called as a member extension of the activity, so the call only
        // compiles with the activity in scope as a receiver, which with(activity) provides.
        with(activity) {
            topAppBar.ScreenNavigationAction(
                Assets.Navigation.TopBar.back,
                L10n.Shared.back,
            )
        }
    }
}
