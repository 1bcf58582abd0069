package dk.talromex.screens.rental_ad.favorite

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * Silences the naming warning that this dollar-sign object name would raise.
 */
@Suppress("ClassName")
object `ComposableSingletons$FavoriteRentalAdsActivityKt` {
    // Title shown in the top app bar of the favorite rental ads screen
    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Account.favoritesTitle)
    }
}
