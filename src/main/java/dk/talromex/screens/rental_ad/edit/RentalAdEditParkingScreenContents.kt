package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.screens.ScreenContents

/**
 * rentalAdEditParking holds the edits and originalRentalAdEditParking the parking as loaded;
 * locationIsValid is false while the picked address cannot be used, and userInputInProgress while
 * the user is still choosing.
 */
data class RentalAdEditParkingScreenContents(
    val rentalAdEditParking: RentalAdEditParking,
    val originalRentalAdEditParking: RentalAdEditParking,
    val locationIsValid: Boolean,
    val userInputInProgress: Boolean,
) : ScreenContents
