/*
 * Shows the user's favorite rental ads as a scrolling list inside a screen activity whose view
 * model is injected through Hilt. ScreenView builds the UI from the contents the scaffold passes
 * in, and chooses between a list of ads and an empty-state placeholder. One remembered list state
 * is shared by the top bar and the list, so both follow the same scroll position. Taps on an ad,
 * or on its favorite toggle, are not handled here but are forwarded to the view model with the
 * tapped listing.
 */
package dk.talromex.screens.rental_ad.favorite

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.RentalAdListing
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_ad.listing.RentalAdListingView
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to inject into the activity, and ScreenActivity is named as its base
 * class.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class FavoriteRentalAdsActivity :
    Hilt_FavoriteRentalAdsActivity<FavoriteRentalAdsScreenArgs, FavoriteRentalAdsScreenContents, FavoriteRentalAdsViewModel>() {

    /**
     * Gives the runtime class of the args type, because type erasure means the generic parameter
     * alone cannot provide it.
     */
    override val argsClass: Class<FavoriteRentalAdsScreenArgs> = FavoriteRentalAdsScreenArgs::class.java

    /**
     * The delegate creates the view model lazily on first access and keeps it for this activity
     * across configuration changes.
     */
    override val viewModel: FavoriteRentalAdsViewModel by viewModels()

    @Composable
    override fun ScreenView(
        isUserScrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // Remembered across recompositions and passed to both the top bar and the list, so they
        // read the same scroll position.
        val lazyListState = rememberLazyListState()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = { TopAppBarTitle(L10n.Account.favoritesTitle) },
                    lazyListState = lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close
                        )
                    }
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            // An empty list falls through to the placeholder. For example, with zero favorites the
            // empty illustration is shown instead of a blank list.
            if (contents.favoriteRentalAds.rentalAds.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPaddingModifier),
                    state = lazyListState,
                    contentPadding = PaddingValues(vertical = SpacingTokens.spacing1),
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                ) {
                    val rentalAds = contents.favoriteRentalAds.rentalAds
                    // Rows are keyed by ad id, and Compose requires these keys to be unique, so a
                    // duplicate id would throw. Every row has the same content type, so Compose
                    // can reuse one row's layout for another.
                    items(
                        count = rentalAds.size,
                        key = { rentalAds[it].id },
                        contentType = { "rental_ad_listing_view" }
                    ) { i ->
                        val rentalAdListing: RentalAdListing = rentalAds[i]
                        RentalAdListingView(
                            title = rentalAdListing.formattedLocation,
                            rentalAdListing = rentalAdListing,
                            onClick = { viewModel.onFavoriteRentalAdClicked(rentalAdListing) },
                            onFavoriteClick = { viewModel.onFavoriteRentalAdFavoriteStateClicked(rentalAdListing) },
                            modifier = Modifier.padding(SpacingTokens.spacing2),
                        )
                    }
                }
            } else {
                // Uses the same background, size and padding as the list, so the empty state fills
                // the same area.
                ScreenPlaceholder(
                    illustration = Assets.EmptyState.favoriteCars,
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPaddingModifier),
                    title = L10n.Favorite.Rentals.NoFavoriteCars.title,
                    null,
                )
            }
        }
    }
}
