/*
 * Screen arguments that hold a single Long rental ad id.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditPricingScreenArgs(
    val rentalAdId: Long
) : ScreenArgs
