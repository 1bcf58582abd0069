/*
 * Draws the top app bar of the instant booking edit screen, titled by InstantBookingTopBarTitle
 * and tied to the list's scroll state, with a back navigation button.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import o0.f_2
import p0.LazyListState

private class ScreenViewScaffoldContent(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditInstantBookingActivity,
) {
    @Composable
    operator fun invoke(cellScope: f_2, it: ScreenState<RentalAdEditInstantBookingScreenContents>) {
        dk.talromex.components.composables.TopAppBar(
            title = { InstantBookingTopBarTitle() },
            lazyListState = lazyListState,
            navigationButton = {
                with(activity) {
                    // ScreenNavigationAction is resolved with the activity as receiver, so the
                    // back button comes from the activity's own member or an extension on it.
                    ScreenNavigationAction(
                        iconResourceId = Assets.Navigation.TopBar.back,
                        contentDescription = L10n.Shared.back,
                    )
                }
            }
        )
    }
}
