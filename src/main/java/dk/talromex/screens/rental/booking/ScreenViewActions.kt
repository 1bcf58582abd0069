/*
 * Shows the top app bar actions for the rental period picker: a skip text action that forwards to
 * the view model, only in rental search flow mode.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TextAction
import dk.talromex.utils.L10n

internal class ScreenViewActions(
    private val activity: RentalPeriodPickerActivity,
) : @Composable (TopAppBarActionsScope) -> Unit {
    @Composable
    override fun invoke(scope: TopAppBarActionsScope) {
        // In every other mode nothing is emitted, so the bar has no actions.
        if (activity.viewModel.args.mode == RentalPeriodPickerMode.RENTAL_SEARCH_FLOW) {
            scope.TextAction(L10n.Shared.skip, { activity.viewModel.onSkipClicked() })
        }
    }
}
