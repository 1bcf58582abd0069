/*
 * Adds the close icon and its localized label to the damage screen's top bar, through the
 * activity's ScreenNavigationAction.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalContractDamageTopBarCloseAction(
    private val activity: RentalContractDamageActivity,
) {
    // Close action in the top bar.
    @Composable
    operator fun invoke(topAppBarScope: TopAppBarNavigationActionsScope) {
        // with(activity) puts the activity in scope as a receiver, which the
        // ScreenNavigationAction call below needs in order to resolve.
        with(activity) {
            topAppBarScope.ScreenNavigationAction(
                Assets.Navigation.TopBar.close,
                L10n.Shared.close,
            )
        }
    }
}
