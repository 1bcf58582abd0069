/*
 * Screen contents for the list-your-car tab, wrapping the single RentalAdsListYourCar it shows.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import dk.talromex.screens.ScreenContents

data class ListYourCarTabScreenContents(
    val listYourCar: RentalAdsListYourCar
) : ScreenContents
