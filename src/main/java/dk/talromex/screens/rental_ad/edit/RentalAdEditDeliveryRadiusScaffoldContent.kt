/*
 * Builds the screen's top app bar with a close navigation action, passing the shared list state
 * and a title made from the current contents.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import o0.f_2

internal class RentalAdEditDeliveryRadiusScaffoldContent(
    private val lazyListState: LazyListState,
    private val activity: RentalAdEditDeliveryRadiusActivity,
) {
    @Composable
    operator fun invoke(
        scaffoldScope: f_2,
        screenState: ScreenState<RentalAdEditDeliveryRadiusScreenContents>,
    ) {
        // Contents can be null when the screen state holds none, so the title is built from a
        // possibly null value and the bar still draws.
        val contents = screenState.contentsOrNull()
        val rentalAdEditDeliveryRadius = contents?.rentalAdEditDeliveryRadius
        TopAppBar(
            cellScope = scaffoldScope,
            title = RentalAdEditDeliveryRadiusTitle(
                rentalAdEditDeliveryRadius = rentalAdEditDeliveryRadius,
            ),
            lazyListState = lazyListState,
            navigationAction = {
                activity.ScreenNavigationAction(
                    this,
                    icon = Assets.Navigation.TopBar.close,
                    description = L10n.Shared.close,
                )
            },
        )
    }
}
