/*
 * Wraps the list-your-car rental ad data as this tab's screen contents.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar

data class ListYourCarTabScreenContents(
    val listYourCar: RentalAdsListYourCar
)
