/*
 * Bundles the locale, optional price amount text, the loaded delivery range price, its pending
 * update and a flag for user input in progress. The flag decides canProceed in
 * RentalAdEditDeliveryRangePriceScreenLogic.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRangePrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRangePrice
import dk.talromex.screens.ScreenContents
import java.util.Locale

data class RentalAdEditDeliveryRangePriceScreenContents(
  val locale: Locale,
  val priceAmountText: String?,
  val rentalAdEditDeliveryRangePrice: RentalAdEditDeliveryRangePrice,
  val updateRentalAdEditDeliveryRangePrice: UpdateRentalAdEditDeliveryRangePrice,
  val userInputInProgress: Boolean,
) : ScreenContents
