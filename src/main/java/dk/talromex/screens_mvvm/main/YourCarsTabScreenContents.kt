/*
 * Loaded contents of the cars tab: the user's rental ads.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserRentalAds

data class YourCarsTabScreenContents(
    val userRentalAds: UserRentalAds,
)
