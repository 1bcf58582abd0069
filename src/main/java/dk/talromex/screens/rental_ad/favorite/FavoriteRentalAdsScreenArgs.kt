/*
 * Carries no data, so opening the favorite rental ads screen needs no arguments.
 */
package dk.talromex.screens.rental_ad.favorite

import dk.talromex.screens.ScreenArgs

data object FavoriteRentalAdsScreenArgs : ScreenArgs
