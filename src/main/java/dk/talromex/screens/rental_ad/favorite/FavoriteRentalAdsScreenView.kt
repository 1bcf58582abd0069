/*
 * View contract for the favorite ads screen, typed to its args and contents.
 */
package dk.talromex.screens.rental_ad.favorite

import dk.talromex.screens.ScreenView

interface FavoriteRentalAdsScreenView : ScreenView<FavoriteRentalAdsScreenArgs, FavoriteRentalAdsScreenContents>
