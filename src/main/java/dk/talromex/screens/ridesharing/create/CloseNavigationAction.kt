package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

/**
 * The top bar exit always uses the shared close icon and the localized close label.
 */
@Composable
internal fun TopAppBarNavigationActionsScope.CloseNavigationAction(
    activity: EditRideActivity,
) {
    // ScreenNavigationAction is a member extension of the activity on the navigation actions scope
    with(activity) {
        ScreenNavigationAction(
            asset = Assets.Navigation.TopBar.close,
            contentDescription = L10n.Shared.close,
        )
    }
}
