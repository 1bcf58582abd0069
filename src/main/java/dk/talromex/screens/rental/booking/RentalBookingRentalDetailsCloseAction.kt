/*
 * Adds a close button to the top bar's navigation actions, using the close top-bar icon and the
 * shared localized close label.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalBookingRentalDetailsCloseAction(
    private val activity: RentalBookingRentalDetailsActivity
) {

    @Composable
    operator fun invoke(topAppBar: TopAppBarNavigationActionsScope) {
        // ScreenNavigationAction is called with the activity in scope as an implicit receiver.
        with(activity) {
            topAppBar.ScreenNavigationAction(
                Assets.Navigation.TopBar.close,
                L10n.Shared.close,
            )
        }
    }
}
