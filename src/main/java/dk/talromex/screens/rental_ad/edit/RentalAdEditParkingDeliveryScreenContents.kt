package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditParkingDelivery
import dk.talromex.screens.ScreenContents

/**
 * Holds the parking and delivery overview as loaded.
 */
data class RentalAdEditParkingDeliveryScreenContents(
    val rentalAdEditParkingDelivery: RentalAdEditParkingDelivery,
) : ScreenContents
