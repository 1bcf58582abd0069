/*
 * Adds a back action to the top app bar, using the top-bar back asset and the shared localized
 * back label as its content description.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

private class ScreenNavigationActionContent(
    private val activity: RentalAdKeylessStatusActivity
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarNavigationActionsScope) = with(activity) {
        topAppBar.ScreenNavigationAction(
            asset = Assets.Navigation.TopBar.back,
            contentDescription = L10n.Shared.back
        )
    }
}
