/*
 * Contents of the your-cars tab, holding the user's rental ads as one value.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.screens.ScreenContents

data class YourCarsTabScreenContents(
    val userRentalAds: UserRentalAds,
) : ScreenContents
