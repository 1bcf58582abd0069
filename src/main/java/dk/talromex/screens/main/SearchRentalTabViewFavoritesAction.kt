/*
 * Renders the localized favourites text action in the given TopAppBarNavigationActionsScope and
 * routes its clicks to the view model's onFavoritesClicked.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class SearchRentalTabViewFavoritesAction(
    private val viewModel: SearchRentalTabViewModel
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarNavigationActionsScope) {
        topAppBar.TextAction(
            text = L10n.Search.Rental.favorites,
            onClick = viewModel::onFavoritesClicked
        )
    }
}
