/*
 * Draws the top app bar for the duplicate-ride overview screen, with a localized title and a close
 * action built by the activity.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.components.composables.TopAppBarTitle

internal class ScreenScaffoldContent(
    private val scrollState: ScrollState,
    private val activity: DuplicateRideDetailsActivity
) {
    @Composable
    operator fun invoke(
        scaffoldScope: ColumnScope,
        screenState: ScreenState<DuplicateRideDetailsScreenContents>
    ) {
        // TopAppBar is an extension on ColumnScope, so it is called on scaffoldScope to place the
        // bar inside the scaffold's column.
        scaffoldScope.TopAppBar(
            title = { TopAppBarTitle(L10n.Ride.Duplicate.Overview.title) },
            scrollState = scrollState,
            navigationActions = {
                with(activity) {
                    // The close asset is paired with the shared close label, which serves as its
                    // accessible description.
                    ScreenNavigationAction(
                        asset = Assets.Navigation.TopBar.close,
                        contentDescription = L10n.Shared.close
                    )
                }
            }
        )
    }
}
