/*
 * Puts a back action into the top bar's navigation slot, with a localized content description.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

class RentalAdEditCoHostTopBarNavigationAction(
    private val activity: RentalAdEditCoHostActivity,
) {
    @Composable
    operator fun invoke(navigationActionsScope: TopAppBarNavigationActionsScope) {
        // ScreenNavigationAction is called inside with(activity), so the activity is available as
        // an implicit receiver for that call.
        with(activity) {
            navigationActionsScope.ScreenNavigationAction(
                asset = Assets.Navigation.TopBar.back,
                contentDescription = L10n.Shared.back
            )
        }
    }
}
