/*
 * Builds the co-host edit screen's top app bar from the current screen state. The title and the
 * activity-log action show only once the state has contents; until then the bar shows only back
 * navigation. The bar gets the shared list state, and tapping the action calls
 * onActivityLogClicked on the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import o0.f_2

internal class ScreenViewScaffoldContent(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditCoHostsActivity,
) {

    @Composable
    operator fun invoke(
        cellScope: f_2,
        screenState: ScreenState<RentalAdEditCoHostsScreenContents>,
    ) {
        // contentsOrNull gives null while there are no contents, so rentalAdEditCoHosts is null
        // and both the title and the action are skipped.
        val rentalAdEditCoHosts = screenState.contentsOrNull()?.rentalAdEditCoHosts

        // The log action is added only when activityLog is non-null, so a loaded screen without a
        // log shows a title but no action.
        dk.talromex.components.composables.TopAppBar(
            titleContent = {
                if (rentalAdEditCoHosts != null) {
                    TopAppBarTitle(rentalAdEditCoHosts.screenTitle)
                }
            },
            lazyListState,
            navigationAction = { activity.ScreenNavigationAction(this, Assets.Navigation.TopBar.back, L10n.Shared.back) },
            actionContent = {
                rentalAdEditCoHosts?.activityLog?.let { activityLog ->
                    TextAction(
                        activityLog.title,
                        { activity.viewModel.onActivityLogClicked() }
                    )
                }
            }
        )
    }
}
