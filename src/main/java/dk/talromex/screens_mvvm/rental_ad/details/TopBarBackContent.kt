/*
 * Draws the top bar's back navigation icon with a localized back description as its content
 * description.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.utils.L10n

internal class TopBarBackContent(private val activity: RentalAdDetailsActivity) : @Composable TalroMexTopAppBarActionsScope.() -> Unit {

    @Composable
    override fun invoke(scope: TalroMexTopAppBarActionsScope): Unit = with(scope) {
        // Brings in the activity as a receiver alongside the bar scope, so ScreenNavigationAction
        // can resolve against either one.
        with(activity) {
            ScreenNavigationAction(
                navigationIcon = Assets.Navigation.TopBar.back,
                contentDescription = L10n.Shared.back
            )
        }
    }
}
