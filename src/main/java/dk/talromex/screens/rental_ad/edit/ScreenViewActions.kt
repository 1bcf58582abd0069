package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TextAction
import dk.talromex.utils.L10n

internal class ScreenViewActions(
    private val contents: RentalAdEditCalendarScreenContents?,
    private val activity: RentalAdEditCalendarActivity
) {
    @Composable
    operator fun invoke(scope: TopAppBarActionsScope) {
        // Today appears only once screen contents exist.
        if (contents != null) scope.TextAction(
            L10n.RentalAd.OwnerCalendar.Actions.today,
            { activity.viewModel.onTodayActionClicked() }
        )
    }
}
