/*
 * Adds a clear-filters text action to the top bar, based on the screen contents. Tapping it calls
 * the activity's view model.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.utils.L10n

// Shows a "clear" action in the top bar while any filter is selected.
internal class RentalsAllTopBarActions(
    private val contents: RentalsAllScreenContents?,
    private val activity: RentalsAllActivity,
) : @Composable (TopAppBarActionsScope) -> Unit {

    @Composable
    override fun invoke(scope: TopAppBarActionsScope) {
        // Recomputed only when the filters value changes. Null contents or null filters count as
        // no active filters, so the action is hidden.
        val activeFiltersExist = remember(contents?.userRentalsAll?.filters) {
            contents?.userRentalsAll?.filters?.any { it.selected } ?: false
        }
        if (activeFiltersExist) {
            scope.TextAction(
                text = L10n.Filter.clear,
                onClick = { activity.viewModel.onClearAllFiltersClicked() },
            )
        }
    }
}
