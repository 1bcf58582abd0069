/*
 * Carries the id of the rental ad whose pictures are edited.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditPicturesScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
