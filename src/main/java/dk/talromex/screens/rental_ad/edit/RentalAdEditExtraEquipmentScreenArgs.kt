package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * Holds the id of the rental ad whose extra equipment this screen edits.
 */
data class RentalAdEditExtraEquipmentScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
