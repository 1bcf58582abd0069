/*
 * Carries the id of the rental ad whose dynamic pricing is edited.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditPricingEditDynamicScreenArgs(
    val rentalAdId: Long
) : ScreenArgs
