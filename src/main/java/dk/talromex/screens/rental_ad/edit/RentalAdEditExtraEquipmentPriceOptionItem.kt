/*
 * Pairs an extra equipment price option with whether it is currently selected.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment

data class RentalAdEditExtraEquipmentPriceOptionItem(val priceOption: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment.PriceOption, val selected: Boolean)
