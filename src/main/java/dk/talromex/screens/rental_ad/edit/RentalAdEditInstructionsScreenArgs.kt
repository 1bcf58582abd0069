/*
 * Holds the arguments for the instructions edit screen of one rental ad.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.api.BasicApiScreenArgs

data class RentalAdEditInstructionsScreenArgs(
    val rentalAdId: Long,
) : BasicApiScreenArgs {
    /**
     * For rentalAdId 42 the path is rental_ads/42/edit/instructions.
     */
    override val endpointPath = "rental_ads/$rentalAdId/edit/instructions"
}
