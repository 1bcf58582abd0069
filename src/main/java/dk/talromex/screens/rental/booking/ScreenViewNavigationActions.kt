/*
 * Shows the back navigation action, with a fixed icon and label, in the top app bar of the rental
 * period picker.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class ScreenViewNavigationActions(
    private val activity: RentalPeriodPickerActivity,
) : @Composable (TopAppBarNavigationActionsScope) -> Unit {
    @Composable
    override fun invoke(scope: TopAppBarNavigationActionsScope) {
        // The activity becomes a receiver here, so the ScreenNavigationAction call can resolve
        // against it as well as the scope.
        with(activity) {
            scope.ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
        }
    }
}
