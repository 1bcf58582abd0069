/*
 * Arguments for the details screen, which hold the id of the rental to show.
 */
package dk.talromex.screens.rental.details

import dk.talromex.screens.ScreenArgs

data class RentalDetailsScreenArgs(
    val rentalId: Long
) : ScreenArgs
