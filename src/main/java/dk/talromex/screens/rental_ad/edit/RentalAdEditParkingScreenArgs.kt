package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * Holds the id of the rental ad this screen edits.
 */
data class RentalAdEditParkingScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
