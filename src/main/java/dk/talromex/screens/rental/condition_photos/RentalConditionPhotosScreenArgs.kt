package dk.talromex.screens.rental.condition_photos

import dk.talromex.screens.ScreenArgs

/**
 * The condition photos taken at pickup and return of one rental.
 */
data class RentalConditionPhotosScreenArgs(
    val rentalId: Long,
) : ScreenArgs
