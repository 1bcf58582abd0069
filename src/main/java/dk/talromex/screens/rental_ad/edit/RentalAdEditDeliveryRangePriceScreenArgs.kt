/*
 * Identifies the delivery-range-price edit screen by a key string and a rental ad id.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditDeliveryRangePriceScreenArgs(
  val key: String,
  val rentalAdId: Long,
) : ScreenArgs
