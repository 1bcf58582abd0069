/*
 * Adds a Today text action to the top app bar, and clicking it reports the click to the activity's
 * view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TextAction
import dk.talromex.utils.L10n

@Composable
internal fun TopAppBarActionsScope.RentalAdEditCalendarActions(
    contents: RentalAdEditCalendarScreenContents?,
    activity: RentalAdEditCalendarActivity
) {
    val scope = this
    run {
        // The action appears only once screen contents exist; while contents are null the bar
        // shows no actions.
        if (contents != null) scope.TextAction(
            L10n.RentalAd.OwnerCalendar.Actions.today,
            { activity.viewModel.onTodayActionClicked() }
        )
    }
}
