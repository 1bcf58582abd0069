/*
 * Builds the top app bar's navigation action for the pricing activity: a close icon with its
 * localized label, made through the activity's ScreenNavigationAction and callable only inside a
 * navigation actions scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

private class RentalAdEditPricingNavigationAction(
    private val activity: RentalAdEditPricingActivity,
) {
    @Composable
    operator fun TopAppBarNavigationActionsScope.invoke() {
        with(activity) {
            ScreenNavigationAction(
                Assets.Navigation.TopBar.close,
                L10n.Shared.close,
            )
        }
    }
}
