/*
 * Identifies which rental ad the delivery radius screen edits, by its id.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditDeliveryRadiusScreenArgs(
    val rentalAdId: Long
) : ScreenArgs
