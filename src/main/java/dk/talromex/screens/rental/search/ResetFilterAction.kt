/*
 * Adds a text action to the top bar that asks the activity's view model to reset the rental ad
 * search filter when tapped.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TextAction
import dk.talromex.utils.L10n

@Composable
internal fun TopAppBarActionsScope.ResetFilterAction(activity: RentalAdSearchFilterActivity) {
    TextAction(
        text = L10n.Filter.Reset.title,
        onClick = { activity.viewModel.onResetRentalAdSearchFilter() },
    )
}
