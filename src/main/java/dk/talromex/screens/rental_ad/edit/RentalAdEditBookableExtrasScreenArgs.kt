/*
 * Ties the extra-equipment edit screen of one rental ad to its API endpoint path.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.api.ApiScreenArgs

data class RentalAdEditBookableExtrasScreenArgs(
    val rentalAdId: Long,
) : ApiScreenArgs {
    override val endpointPath = "rental_ads/$rentalAdId/edit/extra_equipment"
}
