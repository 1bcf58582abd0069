/*
 * Places the back navigation action in the top app bar, using the back icon and the shared
 * localized back label, with ScreenNavigationAction called on the activity as receiver.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

@Composable
internal fun TopAppBarNavigationActionsScope.RentalAdEditCalendarNavigation(
    activity: RentalAdEditCalendarActivity
) {
    run {
        with(activity) { ScreenNavigationAction(
            Assets.Navigation.TopBar.back,
            L10n.Shared.back
        ) }
    }
}
