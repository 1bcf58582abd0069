/*
 * Holds the dashboard's incomplete and listed rental ads as one screen payload.
 */
package dk.talromex.screens.rental_ad.yourcars

import dk.talromex.backend.model.domain.Dashboard

data class YourCarsScreenContents(
    val incompleteRentalAds: List<Dashboard.IncompleteRentalAd>,
    val rentalAds: List<Dashboard.RentalAd>
)
