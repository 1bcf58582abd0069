/*
 * Wraps the favorite rental ads as the contents of the favorite rental ads screen.
 */
package dk.talromex.screens.rental_ad.favorite

import dk.talromex.backend.model.domain.rental.FavoriteRentalAds
import dk.talromex.screens.ScreenContents

data class FavoriteRentalAdsScreenContents(
    val favoriteRentalAds: FavoriteRentalAds
) : ScreenContents
