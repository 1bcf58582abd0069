/*
 * Arguments for the rental ad details edit screen, which build the API endpoint path from the ad
 * id: for example, id 42 gives rental_ads/42/edit/details.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.api.BasicApiScreenArgs

data class RentalAdEditDetailsScreenArgs(
  val rentalAdId: Long,
) : BasicApiScreenArgs {

  override val endpointPath: String
    get() = "rental_ads/$rentalAdId/edit/details"

}
