package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment

/**
 * The equipment being edited (price and quantity change here) and the category it belongs to.
 */
data class RentalAdEditExtraEquipmentEditEquipmentScreenContents(
    val category: String,
    val extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
)
