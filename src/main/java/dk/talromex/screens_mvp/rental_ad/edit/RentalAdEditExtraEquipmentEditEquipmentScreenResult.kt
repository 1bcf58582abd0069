package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.screens.ScreenResult

/**
 * Sent back as JSON under "EXTRA_RESULT"; the extra equipment screen puts the item back into the
 * category.
 */
data class RentalAdEditExtraEquipmentEditEquipmentScreenResult(
    val category: String,
    val extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
) : ScreenResult
