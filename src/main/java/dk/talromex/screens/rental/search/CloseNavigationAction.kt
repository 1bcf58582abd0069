/*
 * Draws the filter screen's close button in the top bar by calling ScreenNavigationAction with the
 * activity as receiver, giving it the close icon and localized label.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

@Composable
internal fun TopAppBarNavigationActionsScope.CloseNavigationAction(activity: RentalAdSearchFilterActivity) = with(activity) {
    ScreenNavigationAction(
        asset = Assets.Navigation.TopBar.close,
        contentDescription = L10n.Shared.close,
    )
}
